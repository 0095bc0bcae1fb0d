/*
 * Holds the seven views of the dialog_submit_read layout: two buttons, an image button, a linear
 * layout and three text views, under a ConstraintLayout root. Callers either inflate the layout,
 * which hands the new tree to bind, or call bind on a tree they already have. bind finds each view
 * by id in a fixed order and fails on the first one it cannot find, so a built instance always has
 * every field set. The fields are final, public and never reassigned.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogSubmitReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialTextView txtDescriptionTitle;

  @NonNull
  public final MaterialTextView txtSubDescription;

  /**
   * Only bind calls this, after each lookup has succeeded, so none of the arguments is null.
   */
  private DialogSubmitReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnUpdate,
      @NonNull AppCompatImageButton closeButton, @NonNull LinearLayout linearLayout5,
      @NonNull AppCompatTextView title, @NonNull MaterialTextView txtDescriptionTitle,
      @NonNull MaterialTextView txtSubDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUpdate = btnUpdate;
    this.closeButton = closeButton;
    this.linearLayout5 = linearLayout5;
    this.title = title;
    this.txtDescriptionTitle = txtDescriptionTitle;
    this.txtSubDescription = txtSubDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as letting the
    // inflater attach, but keeps the root value in hand for bind. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_submit_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitReadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if btnConfirm exists but btnUpdate does not, the block exits with id equal to
    // R.id.btnUpdate, the message names btnUpdate, and closeButton through txtSubDescription are
    // never searched.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDescriptionTitle;
      MaterialTextView txtDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.txtSubDescription;
      MaterialTextView txtSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogSubmitReadBinding((ConstraintLayout) rootView, btnConfirm, btnUpdate,
          closeButton, linearLayout5, title, txtDescriptionTitle, txtSubDescription);
    }
    // getResourceName returns the full resource name of the failing id, which makes the error
    // point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
