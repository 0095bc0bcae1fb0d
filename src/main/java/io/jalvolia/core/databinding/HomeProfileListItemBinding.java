/*
 * Holds direct references to the views of the home_profile_list_item layout, so callers do not
 * repeat lookups. inflate builds the view tree and passes its root to bind. bind finds each child
 * by ID and hands all of them to the private constructor. bind can also be called alone on a view
 * that is already inflated. Every field is final and set once in the constructor, so a binding
 * refers only to the tree it was built from.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class HomeProfileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnAdd;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding that view.
   */
  private HomeProfileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAdd, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivItem, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlData, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.llItem = llItem;
    this.rlData = rlData;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without a container to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the explicit addView below does the
    // attaching and parent only supplies layout parameters. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.home_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProfileListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step writes its ID to id before searching, so after a break id names the view that was
    // not found. For example, in a layout that lacks tvName, the lookups from btnAdd through
    // rlData succeed and the break leaves id at R.id.tvName.
    missingId: {
      id = R.id.btnAdd;
      MaterialTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, so bind also needs rootView to be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new HomeProfileListItemBinding((ConstraintLayout) rootView, btnAdd, ivArrow, ivItem,
          llItem, rlData, tvName, tvTitle);
    }
    // Reached only through a break, so id holds the ID of the absent view, and its resource name
    // makes the message point to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
