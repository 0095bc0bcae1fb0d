/*
 * Binds the usage card layout, rooted at a MaterialCardView, exposing its insights button,
 * containers, progress spinner, consumption and forecast texts and a no-data message. inflate
 * builds the tree and calls bind, which looks up sixteen children in a fixed order and builds the
 * binding only once all are found. The line child is an included layout, so it is wrapped in its
 * own LineBinding rather than stored as a plain view, and callers reach its views through that
 * nested binding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityUsageCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnInsights;

  @NonNull
  public final TextView fuels;

  @NonNull
  public final LinearLayout lLayoutTop;

  /**
   * Nested binding for the included line layout; its root view is the child found under R.id.line.
   */
  @NonNull
  public final LineBinding line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompare;

  @NonNull
  public final LinearLayout llSimilarHomes;

  @NonNull
  public final LinearLayout llUsage;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final AppCompatTextView tvForecast;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPrimaryConsumption;

  @NonNull
  public final AppCompatTextView tvSecondaryConsumption;

  @NonNull
  public final AppCompatTextView tvSimilarHome;

  @NonNull
  public final AppCompatTextView tvUsage;

  /**
   * Takes already-resolved views in field order. It is private and called only from bind, so every
   * argument has already passed a null check.
   */
  private ActivityUsageCardBinding(@NonNull MaterialCardView rootView, @NonNull Button btnInsights,
      @NonNull TextView fuels, @NonNull LinearLayout lLayoutTop, @NonNull LineBinding line,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCompare,
      @NonNull LinearLayout llSimilarHomes, @NonNull LinearLayout llUsage,
      @NonNull SpinKitView progressBar, @NonNull AppCompatTextView tvForecast,
      @NonNull AppCompatTextView tvHeading, @NonNull MaterialTextView tvNoData,
      @NonNull AppCompatTextView tvPrimaryConsumption,
      @NonNull AppCompatTextView tvSecondaryConsumption,
      @NonNull AppCompatTextView tvSimilarHome, @NonNull AppCompatTextView tvUsage) {
    this.rootView = rootView;
    this.btnInsights = btnInsights;
    this.fuels = fuels;
    this.lLayoutTop = lLayoutTop;
    this.line = line;
    this.llBottom = llBottom;
    this.llCompare = llCompare;
    this.llSimilarHomes = llSimilarHomes;
    this.llUsage = llUsage;
    this.progressBar = progressBar;
    this.tvForecast = tvForecast;
    this.tvHeading = tvHeading;
    this.tvNoData = tvNoData;
    this.tvPrimaryConsumption = tvPrimaryConsumption;
    this.tvSecondaryConsumption = tvSecondaryConsumption;
    this.tvSimilarHome = tvSimilarHome;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without adding it.
    // addView attaches it afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so breaking out leaves id on the first child that
    // findChildViewById could not find under rootView. Children after that one are never looked
    // up.
    missingId: {
      id = R.id.btnInsights;
      Button btnInsights = ViewBindings.findChildViewById(rootView, id);
      if (btnInsights == null) {
        break missingId;
      }

      id = R.id.fuels;
      TextView fuels = ViewBindings.findChildViewById(rootView, id);
      if (fuels == null) {
        break missingId;
      }

      id = R.id.lLayoutTop;
      LinearLayout lLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View because it is the root of an included layout. LineBinding.bind
      // then resolves that layout's own children before the remaining lookups here run.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      LineBinding binding_line = LineBinding.bind(line);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCompare;
      LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.llSimilarHomes;
      LinearLayout llSimilarHomes = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarHomes == null) {
        break missingId;
      }

      id = R.id.llUsage;
      LinearLayout llUsage = ViewBindings.findChildViewById(rootView, id);
      if (llUsage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, so the declared type must match the widget in the layout, or
      // the assignment fails with ClassCastException at runtime.
      SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvForecast;
      AppCompatTextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // tvNoData is a MaterialTextView, while the other text fields are AppCompatTextView or
      // TextView. Each field's type must match the widget class declared for that id.
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPrimaryConsumption;
      AppCompatTextView tvPrimaryConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryConsumption == null) {
        break missingId;
      }

      id = R.id.tvSecondaryConsumption;
      AppCompatTextView tvSecondaryConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryConsumption == null) {
        break missingId;
      }

      id = R.id.tvSimilarHome;
      AppCompatTextView tvSimilarHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarHome == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all sixteen children are found, so a wrong
      // root type shows up as ClassCastException rather than as a missing-view error.
      return new ActivityUsageCardBinding((MaterialCardView) rootView, btnInsights, fuels,
          lLayoutTop, binding_line, llBottom, llCompare, llSimilarHomes, llUsage, progressBar,
          tvForecast, tvHeading, tvNoData, tvPrimaryConsumption, tvSecondaryConsumption,
          tvSimilarHome, tvUsage);
    }
    // Example: if tvForecast is absent, id still holds R.id.tvForecast, and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
