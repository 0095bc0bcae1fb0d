/*
 * Holds typed references to the views of the activity_meter_read_history layout under a
 * ConstraintLayout root. The included meter spinner is held as an EliqSpinnerBinding rather than
 * as a plain view. inflate builds the layout and hands the root to bind. bind checks eight child
 * ids in declaration order and stops at the first missing one. A binding is returned only when
 * every lookup succeeds.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityMeterReadHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final MaterialTextView idTitle;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * The included spinner is held as its own binding, so its child views are reached through this
   * object and not through a view field.
   */
  @NonNull
  public final EliqSpinnerBinding meterSpinner;

  @NonNull
  public final RecyclerView rvMeterHistory;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityMeterReadHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextView fuel, @NonNull MaterialTextView idTitle,
      @NonNull LinearLayoutCompat llButton, @NonNull LinearLayoutCompat llTop,
      @NonNull EliqSpinnerBinding meterSpinner, @NonNull RecyclerView rvMeterHistory,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fuel = fuel;
    this.idTitle = idTitle;
    this.llButton = llButton;
    this.llTop = llTop;
    this.meterSpinner = meterSpinner;
    this.rvMeterHistory = rvMeterHistory;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand when asked, and that path needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_meter_read_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break leaves the id of the missing view for the
    // message after the block.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.idTitle;
      MaterialTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.meterSpinner;
      // The spinner is found as a plain View because it is the root of an included layout.
      View meterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (meterSpinner == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so EliqSpinnerBinding.bind never receives
      // null; anything it throws propagates before the remaining lookups run.
      EliqSpinnerBinding binding_meterSpinner = EliqSpinnerBinding.bind(meterSpinner);

      id = R.id.rvMeterHistory;
      RecyclerView rvMeterHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMeterHistory == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMeterReadHistoryBinding((ConstraintLayout) rootView, btnSubmit, fuel,
          idTitle, llButton, llTop, binding_meterSpinner, rvMeterHistory, tvNoData);
    }
    // The resource name of the last id tried goes into the message; for example, a layout without
    // rvMeterHistory names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
