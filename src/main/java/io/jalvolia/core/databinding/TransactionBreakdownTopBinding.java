/*
 * Gives typed access to the transaction_breakdown_top layout, which has the same five child ids
 * and types as transaction_breakdown plus a sixth text view, txtViewDetail, under a
 * ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind, which
 * also accepts a tree inflated elsewhere. bind resolves all six children in order and constructs
 * the binding only when none is null. Otherwise it throws a NullPointerException naming the first
 * absent id.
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
public final class TransactionBreakdownTopBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after the six lookups succeed, so a wrong root
   * type surfaces as a ClassCastException rather than as the missing-view message.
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

  @NonNull
  public final MaterialTextView txtViewDetail;

  private TransactionBreakdownTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayoutCompat llBreakdownData,
      @NonNull LinearLayoutCompat llData, @NonNull ConstraintLayout rlSeparator,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView txtViewDetail) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llBreakdownData = llBreakdownData;
    this.llData = llData;
    this.rlSeparator = rlSeparator;
    this.tvTitle = tvTitle;
    this.txtViewDetail = txtViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBreakdownTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBreakdownTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the new root and lets its
    // layout params be built for parent. addView then attaches it only when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.transaction_breakdown_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBreakdownTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block leaves id at the failed lookup. If only txtViewDetail is
    // absent, the five earlier lookups pass and id holds R.id.txtViewDetail.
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

      id = R.id.txtViewDetail;
      MaterialTextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new TransactionBreakdownTopBinding((ConstraintLayout) rootView, ivArrow,
          llBreakdownData, llData, rlSeparator, tvTitle, txtViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
