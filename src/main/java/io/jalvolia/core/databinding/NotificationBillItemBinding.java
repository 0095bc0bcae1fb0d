/*
 * Binds R.layout.notification_bill_item: a MaterialButton, five MaterialTextViews and two views
 * exposed as nested bindings rather than as raw views. inflate creates the tree and calls bind,
 * which finds each id in turn, wraps two of the found views with LineBinding.bind and
 * LayoutProgressBarBinding.bind, and passes everything to the private constructor. A missing view
 * stops binding with a NullPointerException naming its resource.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class NotificationBillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotification;

  /**
   * Typed as a nested binding rather than a View; it is created by LineBinding.bind in bind below.
   */
  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBillDate;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLocation;

  private NotificationBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotification, @NonNull LineBinding lineView,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvBillDate, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvLocation) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.lineView = lineView;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvBillDate = tvBillDate;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind. When attachToParent is
    // true the root is added with addView, and parent must not be null.
    View root = inflater.inflate(R.layout.notification_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBillItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the first view not found, in
    // the order btnNotification, lineView, progressBar, tvAmount, tvBillDate, tvDate, tvHeading,
    // tvLocation.
    missingId: {
      id = R.id.btnNotification;
      MaterialButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Fetched as a plain View because only its nested binding is kept, created two lines below.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      // The nested binding is built right away, before the later ids are searched, so this call
      // runs ahead of the tvAmount check.
      LineBinding binding_lineView = LineBinding.bind(lineView);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Same pattern as lineView: the found view is wrapped immediately, and only the wrapper
      // reaches the constructor.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      MaterialTextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NotificationBillItemBinding((ConstraintLayout) rootView, btnNotification,
          binding_lineView, binding_progressBar, tvAmount, tvBillDate, tvDate, tvHeading, tvLocation
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
