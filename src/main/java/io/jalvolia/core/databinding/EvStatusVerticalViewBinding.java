/*
 * Wraps a vertical status item made of an icon and a label, with a ConstraintLayout as its root.
 * Inflating creates the tree and delegates to bind. Bind can also wrap a view created elsewhere,
 * as long as that view has both children under it.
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

public final class EvStatusVerticalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView txtLabel;

  private EvStatusVerticalViewBinding(@NonNull ConstraintLayout rootView,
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
  public static EvStatusVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvStatusVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is this layout's root; when attachToParent is
    // true, the root is added to the parent explicitly afterwards.
    View root = inflater.inflate(R.layout.ev_status_vertical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvStatusVerticalViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. The id variable carries the ID of the view that
    // failed to the error message built after the block.
    missingId: {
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

      // The root is cast without a check; if the layout's top element is not a ConstraintLayout,
      // this throws ClassCastException instead of the missing-view error.
      return new EvStatusVerticalViewBinding((ConstraintLayout) rootView, ivIcon, txtLabel);
    }
    // For example, if the label is absent, id equals R.id.txtLabel and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
