/*
 * Binds the topbar layout. `inflate` builds it from `R.layout.topbar` and passes the root to
 * `bind`, which looks up six child views in order, including two `TopLeftRightView` instances from
 * this project. It fails with a `NullPointerException` naming the first missing id. The root
 * `ConstraintLayout` is exposed twice, through `getRoot` and through the public `toolbarTopbar`
 * field, so callers can reach it under either name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TopLeftRightView;

public final class TopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonShare;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final TopLeftRightView llLeft;

  @NonNull
  public final TopLeftRightView llRight;

  /**
   * Same object as `rootView`, assigned in `bind` without a lookup.
   */
  @NonNull
  public final ConstraintLayout toolbarTopbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonShare, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llBackArrow, @NonNull TopLeftRightView llLeft,
      @NonNull TopLeftRightView llRight, @NonNull ConstraintLayout toolbarTopbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.ivArrow = ivArrow;
    this.llBackArrow = llBackArrow;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.toolbarTopbar = toolbarTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; the optional
    // `addView` below does any attaching.
    View root = inflater.inflate(R.layout.topbar, parent, false);
    if (attachToParent) {
      // A true `attachToParent` needs a non-null `parent`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonShare;
      AppCompatImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBackArrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.llLeft;
      // The view at this id must be a `TopLeftRightView` or a subclass; any other type throws
      // `ClassCastException` at this assignment.
      TopLeftRightView llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      TopLeftRightView llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it can never be reported missing. A
      // root that is not a `ConstraintLayout` throws here, before `tvTitle` is checked.
      ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopbarBinding((ConstraintLayout) rootView, buttonShare, ivArrow, llBackArrow,
          llLeft, llRight, toolbarTopbar, tvTitle);
    }
    // Only the lookups set `id`, so the message always names one of the six searched ids, never
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
