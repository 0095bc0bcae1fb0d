/*
 * Holds the views of the production card: a title and subtitle, a line chart, current and previous
 * day values with their titles, a no-data text, an insights button, a data container and an
 * included progress bar. The progress bar is held as its own LayoutProgressBarBinding. One
 * bindable value, the production card translation, sits in a protected field, and its setter is
 * abstract so the concrete subclass records the change. Instances come from the inflate and bind
 * overloads; each overload without a component passes the default component to its deprecated
 * twin, which hands view_holder_production_card to ViewDataBinding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.LargeRegularTextView;

/**
 * Abstract binding for view_holder_production_card. inflateInternal and bind supply the concrete instance.
 */
public abstract class ViewHolderProductionCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnInsights;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat llDayData;

  @NonNull
  public final LinearLayoutCompat llPreviousDay;

  /**
   * The included progress bar layout has its own binding, so its views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvCurrentTitle;

  @NonNull
  public final LargeRegularTextView tvCurrentValue;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvPreviousTitle;

  @NonNull
  public final LargeRegularTextView tvPreviousValue;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected io.jalvolia.eliqmodels.translation.PVProductionCard mTranslation;

  /**
   * All thirteen views arrive already found and are assigned in parameter order, so the subclass
   * must pass them in exactly this sequence.
   */
  protected ViewHolderProductionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnInsights,
      ConstraintLayout dataView,
      LineChart lineChart,
      LinearLayoutCompat llDayData,
      LinearLayoutCompat llPreviousDay,
      LayoutProgressBarBinding progressBar,
      MaterialTextView tvCurrentTitle,
      LargeRegularTextView tvCurrentValue,
      MaterialTextView tvNoData,
      MaterialTextView tvPreviousTitle,
      LargeRegularTextView tvPreviousValue,
      MaterialTextView tvSubTitle,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsights = btnInsights;
    this.dataView = dataView;
    this.lineChart = lineChart;
    this.llDayData = llDayData;
    this.llPreviousDay = llPreviousDay;
    this.progressBar = progressBar;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvCurrentValue = tvCurrentValue;
    this.tvNoData = tvNoData;
    this.tvPreviousTitle = tvPreviousTitle;
    this.tvPreviousValue = tvPreviousValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; a null card is accepted.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.PVProductionCard translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.PVProductionCard getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding built
    // for view_holder_production_card.
    return ViewDataBinding.<ViewHolderProductionCardBinding>inflateInternal(inflater, R.layout.view_holder_production_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the root are not resolved against a parent
    // until the caller adds the view.
    return ViewDataBinding.<ViewHolderProductionCardBinding>inflateInternal(inflater, R.layout.view_holder_production_card, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from view_holder_production_card, using the
   * default component.
   */
  public static ViewHolderProductionCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProductionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_holder_production_card, or the cast fails.
    return (ViewHolderProductionCardBinding)bind(component, view, R.layout.view_holder_production_card);
  }
}
