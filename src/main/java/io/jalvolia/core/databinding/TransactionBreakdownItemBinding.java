/*
 * Gives typed access to the transaction_breakdown_item layout: a download image and two text
 * views, tvAmount and tvAmountTitle, under a LinearLayoutCompat root. Inflation and outside
 * binding both end in bind. bind returns an instance only when all three children are found, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * @noinspection ALL
 */
public final class TransactionBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  /**
   * Private, so an instance exists only after bind has checked all three children for null.
   */
  private TransactionBreakdownItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDownload, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvAmountTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params for, so the root comes back
    // detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the new root. The addView below is the
    // only place it joins parent.
    View root = inflater.inflate(R.layout.transaction_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBreakdownItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order ivDownload, tvAmount, tvAmountTitle, so when several are absent the
    // message names the earliest of them.
    missingId: {
      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MaterialTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      return new TransactionBreakdownItemBinding((LinearLayoutCompat) rootView, ivDownload,
          tvAmount, tvAmountTitle);
    }
    // Converts the failing id to its package:type/name resource name, so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
