/*
 * Gives typed access to the usage_card layout under a CoordinatorLayout root. It holds a combined
 * chart with start and end title texts, a chip group, a RelativeLayout data container, a no-data
 * container with its text, and an included progress bar layout. The included layout is exposed as
 * its own LayoutProgressBarBinding rather than as a plain view. Inflation ends in bind, which
 * resolves the eight children in order. It returns an instance only when each is found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * @noinspection ALL
 */
public final class UsageCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CombinedChart barChart;

  @NonNull
  public final MaterialTextView barChartEndTitle;

  @NonNull
  public final MaterialTextView barChartStartTitle;

  @NonNull
  public final ChipGroup chartFilterButtons;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final LinearLayoutCompat llNoData;

  /**
   * A nested binding for the included layout, created from the view found under R.id.progressBar.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvNoData;

  private UsageCardBinding(@NonNull CoordinatorLayout rootView, @NonNull CombinedChart barChart,
      @NonNull MaterialTextView barChartEndTitle, @NonNull MaterialTextView barChartStartTitle,
      @NonNull ChipGroup chartFilterButtons, @NonNull RelativeLayout dataLayout,
      @NonNull LinearLayoutCompat llNoData, @NonNull LayoutProgressBarBinding progressBar,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChartEndTitle = barChartEndTitle;
    this.barChartStartTitle = barChartStartTitle;
    this.chartFilterButtons = chartFilterButtons;
    this.dataLayout = dataLayout;
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root stays detached unless attachToParent asks addView to join it to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.usage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barChart;
      CombinedChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barChartEndTitle;
      MaterialTextView barChartEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (barChartEndTitle == null) {
        break missingId;
      }

      id = R.id.barChartStartTitle;
      MaterialTextView barChartStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (barChartStartTitle == null) {
        break missingId;
      }

      // The resource id is written chart_filter_buttons, while the field uses the camel-case form
      // chartFilterButtons.
      id = R.id.chart_filter_buttons;
      ChipGroup chartFilterButtons = ViewBindings.findChildViewById(rootView, id);
      if (chartFilterButtons == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayoutCompat llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found as a plain View because the views inside the included layout are resolved by
      // LayoutProgressBarBinding.bind, not here.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly and is not reported through the
      // missingId message below. It also runs before tvNoData is checked.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all eight lookups have succeeded.
      return new UsageCardBinding((CoordinatorLayout) rootView, barChart, barChartEndTitle,
          barChartStartTitle, chartFilterButtons, dataLayout, llNoData, binding_progressBar,
          tvNoData);
    }
    // Maps the id left by the break to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
