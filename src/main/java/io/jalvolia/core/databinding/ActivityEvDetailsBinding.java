/*
 * Holds the views of the EV details screen, whose root is a RelativeLayout, as typed fields so
 * callers avoid repeated findViewById lookups. Both inflate overloads funnel into bind, which
 * looks up nine required children by id in a fixed order and builds the instance only when every
 * one is found. The toolbarTopbar child is wrapped in its own TopbarEvBinding, so the toolbar's
 * views are reached through that nested object. Any missing id ends the lookup at once and raises
 * a NullPointerException naming that resource.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ev.presentation.EvBatteryView;
import io.jalvolia.core.ev.presentation.EvStatusVertical;
import io.jalvolia.core.ev.presentation.SmartChargeInsightsView;
import io.jalvolia.core.ev.presentation.SmartChargeView;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class ActivityEvDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCharge;

  @NonNull
  public final MaterialCardView cardManualCharge;

  @NonNull
  public final EvBatteryView progressBattery;

  @NonNull
  public final SmartChargeView smartCharge;

  @NonNull
  public final SmartChargeInsightsView smartChargeInsights;

  @NonNull
  public final EvStatusVertical status;

  @NonNull
  public final TopbarEvBinding toolbarTopbar;

  @NonNull
  public final MaterialTextView txtError;

  @NonNull
  public final MaterialTextView txtManualCharge;

  private ActivityEvDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCharge, @NonNull MaterialCardView cardManualCharge,
      @NonNull EvBatteryView progressBattery, @NonNull SmartChargeView smartCharge,
      @NonNull SmartChargeInsightsView smartChargeInsights, @NonNull EvStatusVertical status,
      @NonNull TopbarEvBinding toolbarTopbar, @NonNull MaterialTextView txtError,
      @NonNull MaterialTextView txtManualCharge) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.cardManualCharge = cardManualCharge;
    this.progressBattery = progressBattery;
    this.smartCharge = smartCharge;
    this.smartChargeInsights = smartChargeInsights;
    this.status = status;
    this.toolbarTopbar = toolbarTopbar;
    this.txtError = txtError;
    this.txtManualCharge = txtManualCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params; attaching is done separately below so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_ev_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btnCharge;
      MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.cardManualCharge;
      MaterialCardView cardManualCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardManualCharge == null) {
        break missingId;
      }

      id = R.id.progressBattery;
      EvBatteryView progressBattery = ViewBindings.findChildViewById(rootView, id);
      if (progressBattery == null) {
        break missingId;
      }

      id = R.id.smartCharge;
      SmartChargeView smartCharge = ViewBindings.findChildViewById(rootView, id);
      if (smartCharge == null) {
        break missingId;
      }

      id = R.id.smartChargeInsights;
      SmartChargeInsightsView smartChargeInsights = ViewBindings.findChildViewById(rootView, id);
      if (smartChargeInsights == null) {
        break missingId;
      }

      id = R.id.status;
      EvStatusVertical status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbarTopbar;
      // Looked up as a plain View because it is the root of another layout, which
      // TopbarEvBinding.bind then checks for its own children.
      View toolbarTopbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopbar == null) {
        break missingId;
      }
      TopbarEvBinding binding_toolbarTopbar = TopbarEvBinding.bind(toolbarTopbar);

      id = R.id.txtError;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtManualCharge;
      MaterialTextView txtManualCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtManualCharge == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityEvDetailsBinding((RelativeLayout) rootView, btnCharge, cardManualCharge,
          progressBattery, smartCharge, smartChargeInsights, status, binding_toolbarTopbar,
          txtError, txtManualCharge);
    }
    // Lookups run top to bottom, so when several views are absent only the first one checked is
    // named; with both btnCharge and status missing, the message names btnCharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
