/*
 * Wraps the expandable text layout: a RelativeLayout root that holds an expand icon and a text
 * view. Inflation creates the tree and passes its root to bind. Bind resolves the two children and
 * returns a binding in which the root also appears as rlItem.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ExpandableTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  /**
   * This field refers to the same object as rootView. Bind obtains it by casting the root, because
   * child lookups never match the root itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MaterialTextView tvText;

  private ExpandableTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull RelativeLayout rlItem,
      @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rlItem = rlItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, which bind needs;
    // adding it to the parent is left to the explicit check below.
    View root = inflater.inflate(R.layout.expandable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // No null check is needed here: the root was passed in non-null, and a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ExpandableTextViewBinding((RelativeLayout) rootView, ivExpand, rlItem, tvText);
    }
    // If ivExpand is missing, the block is left before the cast above, so only a missing view's
    // name is reported; a missing tvText reports R.id.tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
