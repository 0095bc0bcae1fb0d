/*
 * Binds dialog_help: a LinearLayout root with six text views and one button, every one of them
 * required. bind checks them in the fixed order message, okButton, title, tvEndDescription,
 * tvLink, tvMail, tvPhone. The first null result stops the sequence and becomes a
 * NullPointerException, so a partly built binding never escapes. inflate only adds the step of
 * creating the view tree first.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.dialog_help: title, description, mail, phone and link rows, end text and OK button.
 */
public final class DialogHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout rather than View so callers
   * can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvEndDescription;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvMail;

  @NonNull
  public final MaterialTextView tvPhone;

  private DialogHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView message,
      @NonNull MaterialButton okButton,
      @NonNull MaterialTextView title,
      @NonNull MaterialTextView tvEndDescription,
      @NonNull MaterialTextView tvLink,
      @NonNull MaterialTextView tvMail,
      @NonNull MaterialTextView tvPhone) {
    this.rootView = rootView;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
    this.tvEndDescription = tvEndDescription;
    this.tvLink = tvLink;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout parameters of its own until the container
    // that receives it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false, so the inflater returns the inflated root itself rather
    // than the parent, and that root is what bind needs. The layout is added by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Seven lookups run in sequence. For example, if tvLink and tvPhone are both absent, id is
    // R.id.tvLink when the break fires, so only that name appears in the error.
    missingId: {
      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEndDescription;
      MaterialTextView tvEndDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDescription == null) {
        break missingId;
      }

      id = R.id.tvLink;
      MaterialTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMail;
      MaterialTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout.
      return new DialogHelpBinding((LinearLayout) rootView, message, okButton, title, tvEndDescription, tvLink, tvMail, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
