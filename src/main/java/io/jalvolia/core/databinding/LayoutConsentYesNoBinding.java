/*
 * Binds the layout_consent_yes_no layout through view binding, not data binding. It inflates the
 * layout, finds five child views by id and keeps them in final fields alongside the root
 * ConstraintLayout. Both inflate methods end in bind. bind looks the children up in a fixed order
 * and throws on the first one that is missing. Because the constructor is private and called only
 * after every check passes, a returned instance has all five views set.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.layout_consent_yes_no: a consent question with yes, no and learn-more buttons.
 */
public final class LayoutConsentYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLink;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  private LayoutConsentYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLink,
      @NonNull MaterialButton buttonNo,
      @NonNull MaterialButton buttonYes,
      @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.buttonLink = buttonLink;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsentYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsentYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_consent_yes_no, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsentYesNoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // This is a labelled block. Any break skips the return and reaches the error path, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.buttonLink;
      MaterialButton buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.textDescription;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutConsentYesNoBinding((ConstraintLayout) rootView, buttonLink, buttonNo, buttonYes, textDescription, textHeader);
    }
    // getResourceName gives the full resource name of the missing id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
