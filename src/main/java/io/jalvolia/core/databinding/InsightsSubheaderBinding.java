/*
 * Wraps insights_subheader: inflate builds the layout, and bind looks up six required children by
 * ID in a fixed order, stopping at the first missing one and throwing with its resource name. The
 * resulting fields give callers the two totals views, the two buttons, the toggle group and the
 * spinner without further lookups. getRoot returns the LinearLayout root.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TotalConsumptionView;
import io.jalvolia.core.ui_components.TotalsView;

/**
 * Binds R.layout.insights_subheader: the source spinner, the unit or mode toggle and the totals.
 */
public final class InsightsSubheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TotalsView allTotals;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final TotalConsumptionView consumptionTotal;

  @NonNull
  public final AppCompatSpinner sourceSpinner;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  private InsightsSubheaderBinding(@NonNull LinearLayout rootView,
      @NonNull TotalsView allTotals,
      @NonNull MaterialButton btnLeft,
      @NonNull MaterialButton btnRight,
      @NonNull TotalConsumptionView consumptionTotal,
      @NonNull AppCompatSpinner sourceSpinner,
      @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.allTotals = allTotals;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.consumptionTotal = consumptionTotal;
    this.sourceSpinner = sourceSpinner;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the view is added only below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.insights_subheader, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsSubheaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so when several views are absent the message names the
    // earliest of allTotals, btnLeft, btnRight, consumptionTotal, sourceSpinner and toggleGroup;
    // for example, with btnRight and toggleGroup both missing, btnRight is reported.
    missingId: {
      id = R.id.allTotals;
      // findChildViewById searches through the root's children, so the root's own ID never
      // satisfies a lookup.
      TotalsView allTotals = ViewBindings.findChildViewById(rootView, id);
      if (allTotals == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.consumptionTotal;
      TotalConsumptionView consumptionTotal = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTotal == null) {
        break missingId;
      }

      id = R.id.sourceSpinner;
      AppCompatSpinner sourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sourceSpinner == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new InsightsSubheaderBinding((LinearLayout) rootView, allTotals, btnLeft, btnRight, consumptionTotal, sourceSpinner, toggleGroup);
    }
    // id still holds the last ID tried, which is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
