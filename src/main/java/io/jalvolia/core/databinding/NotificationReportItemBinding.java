/*
 * Gives typed access to the views of the notification_report_item layout: a ConstraintLayout root
 * holding a button, two included layouts (a line and a progress bar), and text views for
 * consumption, cost, their titles, date, heading and location. inflate creates the tree from the
 * layout resource and hands it to bind. bind checks all ten children in a fixed order and wraps
 * each included layout in its own binding. A returned instance has every field set, and the first
 * missing view stops the build with an exception that names it.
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

public final class NotificationReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final LineBinding lineView;

  /**
   * Holds the binding of the included progress bar layout, not the progress widget itself, so its
   * views are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvConsTitle;

  @NonNull
  public final MaterialTextView tvConsumption;

  @NonNull
  public final MaterialTextView tvCost;

  @NonNull
  public final MaterialTextView tvCostTitle;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLocation;

  private NotificationReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotification, @NonNull LineBinding lineView,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull MaterialTextView tvConsTitle,
      @NonNull MaterialTextView tvConsumption, @NonNull MaterialTextView tvCost,
      @NonNull MaterialTextView tvCostTitle, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvLocation) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.lineView = lineView;
    this.progressBar = progressBar;
    this.tvConsTitle = tvConsTitle;
    this.tvConsumption = tvConsumption;
    this.tvCost = tvCost;
    this.tvCostTitle = tvCostTitle;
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
  public static NotificationReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand only when the flag is set. The parent
    // still shapes layout parameters. A true flag with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.notification_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order, and the first null breaks out with id still set to that view. For
    // example, if progressBar and tvCost are both absent, the exception names progressBar, because
    // it is searched first.
    missingId: {
      id = R.id.btnNotification;
      MaterialButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      LineBinding binding_lineView = LineBinding.bind(lineView);

      id = R.id.progressBar;
      // The included layout's root is found as a plain View, so only its presence is checked here;
      // its own children are resolved by LayoutProgressBarBinding.bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included binding is built before the remaining text views are searched, so it exists
      // only if both included roots were found.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tvConsTitle;
      MaterialTextView tvConsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsTitle == null) {
        break missingId;
      }

      id = R.id.tvConsumption;
      MaterialTextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tvCost;
      MaterialTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      MaterialTextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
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

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new NotificationReportItemBinding((ConstraintLayout) rootView, btnNotification,
          binding_lineView, binding_progressBar, tvConsTitle, tvConsumption, tvCost, tvCostTitle,
          tvDate, tvHeading, tvLocation);
    }
    // Converts the stored id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
