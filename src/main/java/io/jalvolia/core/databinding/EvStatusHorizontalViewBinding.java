/*
 * Wraps a horizontal status row made of an icon and a label, with a ConstraintLayout as its root.
 * The inflate overloads create the view tree and pass its root to bind. Bind looks up the icon
 * first and then the label, and throws a NullPointerException naming the first one it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class EvStatusHorizontalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView txtLabel;

  private EvStatusHorizontalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialTextView txtLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvStatusHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvStatusHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // expects; the parent is used only for layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.ev_status_horizontal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvStatusHorizontalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are limited to views under this root, so the same IDs used in other layouts do not
      // interfere.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      MaterialTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The constructor receives only views already checked for null, so every public field of a
      // returned binding is set.
      return new EvStatusHorizontalViewBinding((ConstraintLayout) rootView, ivIcon, txtLabel);
    }
    // When ivIcon is missing, the break happens before id changes again, so the message names
    // R.id.ivIcon even though txtLabel was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
