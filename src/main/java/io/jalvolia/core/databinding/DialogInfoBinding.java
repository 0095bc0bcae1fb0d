/*
 * Binds dialog_info, whose LinearLayout root must contain two buttons, an image view and two text
 * views. bind resolves them one after another and throws on the first that is missing; otherwise
 * it packs all five into a new binding with final fields. Both inflate overloads end in bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.dialog_info: icon, title, message, an optional link button and the positive button.
 */
public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like the other children: bind throws if dialog_link_button is absent from the tree.
   */
  @NonNull
  public final MaterialButton dialogLinkButton;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialTextView title;

  private DialogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dialogLinkButton,
      @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialTextView message,
      @NonNull MaterialButton positiveButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.dialogLinkButton = dialogLinkButton;
    this.ivIcon = ivIcon;
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the new root rather than the parent. Attaching, when
    // asked, is a separate addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The order is dialog_link_button, ivIcon, message, positiveButton, title. When several views
    // are absent, the earliest one in this order is the one reported.
    missingId: {
      id = R.id.dialog_link_button;
      MaterialButton dialogLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinkButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogInfoBinding((LinearLayout) rootView, dialogLinkButton, ivIcon, message, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers that want to catch a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
