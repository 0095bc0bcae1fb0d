/*
 * Wraps the header layout's inflated view tree so callers reach its text view and two arrow image
 * views through typed fields instead of repeated lookups. Both inflate methods build the tree from
 * the layout resource and pass its root to bind. bind finds each child by ID and calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, and the object keeps
 * nothing beyond the four view references fixed at construction.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.viewpager_header_with_arrows: the period text between a previous and a next arrow.
 */
public final class ViewpagerHeaderWithArrowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final MaterialTextView tvHeaderText;

  private ViewpagerHeaderWithArrowsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeftArrow,
      @NonNull AppCompatImageView ivRightArrow,
      @NonNull MaterialTextView tvHeaderText) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerHeaderWithArrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerHeaderWithArrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the root gets layout params from
    // parent without being added yet; the attachToParent flag is honoured by hand just below.
    View root = inflater.inflate(R.layout.viewpager_header_with_arrows, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerHeaderWithArrowsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.ivLeftArrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      MaterialTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout; any other root fails this cast with
      // ClassCastException.
      return new ViewpagerHeaderWithArrowsBinding((LinearLayout) rootView, ivLeftArrow, ivRightArrow, tvHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
