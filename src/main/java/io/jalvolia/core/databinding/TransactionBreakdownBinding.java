/*
 * Gives typed access to the views of the transaction_breakdown layout: an arrow image, two linear
 * containers, a separator container and a title text under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks the five children up in a fixed order and builds an instance
 * only when each one is found. The first absent child ends the search with a NullPointerException
 * naming its resource.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * @noinspection ALL
 */
public final class TransactionBreakdownBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout after all lookups
   * succeed, so a root of another type fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llBreakdownData;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final ConstraintLayout rlSeparator;

  @NonNull
  public final MaterialTextView tvTitle;

  private TransactionBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayoutCompat llBreakdownData,
      @NonNull LinearLayoutCompat llData, @NonNull ConstraintLayout rlSeparator,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llBreakdownData = llBreakdownData;
    this.llData = llData;
    this.rlSeparator = rlSeparator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here lets the inflater build layout params for that
    // parent and keeps the return value the new root instead of the parent. When attaching is
    // asked for, it is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block leaves id at the failed lookup. For example, if llData is absent,
    // id holds R.id.llData when control reaches the message below.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBreakdownData;
      LinearLayoutCompat llBreakdownData = ViewBindings.findChildViewById(rootView, id);
      if (llBreakdownData == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rlSeparator;
      ConstraintLayout rlSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rlSeparator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new TransactionBreakdownBinding((ConstraintLayout) rootView, ivArrow,
          llBreakdownData, llData, rlSeparator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
