/*
 * Inflates or wraps the daily_usage_view layout and exposes its CardView root, a ChipGroup and a
 * LineChart as typed fields. Both inflate overloads lead into bind, which resolves the two
 * children and then either builds the binding or throws naming the first ID it could not find.
 * Callers reach the views only through a returned instance.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.ChipGroup;

import io.jalvolia.core.R;

/**
 * Binds R.layout.daily_usage_view: the daily line chart and its filter chips.
 */
public final class DailyUsageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ChipGroup chartFilterButtons;

  @NonNull
  public final LineChart lineChart;

  private DailyUsageViewBinding(@NonNull CardView rootView,
      @NonNull ChipGroup chartFilterButtons,
      @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.chartFilterButtons = chartFilterButtons;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyUsageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyUsageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout parameters and
    // returns the new root. Attaching happens below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.daily_usage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyUsageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chart_filter_buttons;
      ChipGroup chartFilterButtons = ViewBindings.findChildViewById(rootView, id);
      if (chartFilterButtons == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The root must itself be a CardView; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new DailyUsageViewBinding((CardView) rootView, chartFilterButtons, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
