/*
 * Holds typed references to the views of the activity_multiple_select layout, whose root is a
 * LinearLayoutCompat, plus a TopbarHomeProfileBinding for the included top bar. inflate builds the
 * layout and passes its root to bind. bind looks up btnSave, linearLayout4, llRadioButton and
 * topbar by id, and throws a NullPointerException naming the first one missing. toolbarTopbar is
 * not looked up, so it and getRoot return the same object.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ActivityMultipleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView linearLayout4;

  @NonNull
  public final LinearLayout llRadioButton;

  /**
   * Set in bind to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat toolbarTopbar;

  @NonNull
  public final TopbarHomeProfileBinding topbar;

  private ActivityMultipleSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCardView linearLayout4,
      @NonNull LinearLayout llRadioButton, @NonNull LinearLayoutCompat toolbarTopbar,
      @NonNull TopbarHomeProfileBinding topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.linearLayout4 = linearLayout4;
    this.llRadioButton = llRadioButton;
    this.toolbarTopbar = toolbarTopbar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below; when attachToParent is true, the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_multiple_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below with id still holding the missing view's id.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      MaterialCardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llRadioButton;
      LinearLayout llRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (llRadioButton == null) {
        break missingId;
      }

      // the root view itself is the toolbar container
      LinearLayoutCompat toolbarTopbar = (LinearLayoutCompat) rootView;

      // id is set again here so that a missing topbar, and not llRadioButton, is named in the
      // exception.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so TopbarHomeProfileBinding.bind never
      // receives null.
      TopbarHomeProfileBinding binding_topbar = TopbarHomeProfileBinding.bind(topbar);

      return new ActivityMultipleSelectBinding((LinearLayoutCompat) rootView, btnSave,
          linearLayout4, llRadioButton, toolbarTopbar, binding_topbar);
    }
    // The numeric id is turned into its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
