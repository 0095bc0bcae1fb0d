/*
 * Defines the data-binding contract for the home_pv_card layout: public references to its views
 * plus one bindable variable, a HomePVCardTranslation. The class is abstract. setTranslation is
 * left to a subclass, and getTranslation returns the stored field, which stays null until a setter
 * assigns it. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.home_pv_card. Overloads that take no component argument supply
 * DataBindingUtil's default component. Callers get a binding from one of these factories, then set
 * the translation so its text can be applied on the next rebind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.LargeRegularTextView;
import io.jalvolia.eliqmodels.translation.HomePVCardTranslation;

/**
 * Subclasses pass every view in already resolved through the constructor, so the fields here never
 * look anything up themselves.
 */
public abstract class HomePvCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInsights;

  @NonNull
  public final AppCompatImageView ivConsumptionTrend;

  @NonNull
  public final AppCompatImageView ivDayConsumption;

  @NonNull
  public final AppCompatImageView ivDayProduction;

  @NonNull
  public final AppCompatImageView ivMonthConsumption;

  @NonNull
  public final AppCompatImageView ivMonthProduction;

  @NonNull
  public final AppCompatImageView ivProductionTrend;

  @NonNull
  public final LinearLayoutCompat llConsumptionTrend;

  @NonNull
  public final LinearLayoutCompat llDataView;

  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final LinearLayoutCompat llDayConsumption;

  @NonNull
  public final LinearLayoutCompat llDayProduction;

  @NonNull
  public final LinearLayoutCompat llMonth;

  @NonNull
  public final LinearLayoutCompat llMonthConsumption;

  @NonNull
  public final LinearLayoutCompat llMonthProduction;

  @NonNull
  public final LinearLayoutCompat llProductionTrend;

  /**
   * Nullable, unlike the other views, because the constructor accepts null here. The
   * implementation passes null when the included progress view is not found, so callers must check
   * it before use.
   */
  @Nullable
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvConsumptionPercent;

  @NonNull
  public final MaterialTextView tvDay;

  @NonNull
  public final LargeRegularTextView tvDayConsumption;

  @NonNull
  public final MaterialTextView tvDayConsumptionLabel;

  @NonNull
  public final LargeRegularTextView tvDayProduction;

  @NonNull
  public final MaterialTextView tvDayProductionLabel;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final LargeRegularTextView tvMonthConsumption;

  @NonNull
  public final MaterialTextView tvMonthConsumptionLabel;

  @NonNull
  public final LargeRegularTextView tvMonthProduction;

  @NonNull
  public final MaterialTextView tvMonthProductionLabel;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvProductionPercent;

  @Bindable
  protected HomePVCardTranslation mTranslation;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the tracking of
   * observable fields. _bindingComponent is stored there as well. Each view argument is copied
   * unchanged into its final field.
   */
  protected HomePvCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInsights, AppCompatImageView ivConsumptionTrend, AppCompatImageView ivDayConsumption,
      AppCompatImageView ivDayProduction, AppCompatImageView ivMonthConsumption,
      AppCompatImageView ivMonthProduction, AppCompatImageView ivProductionTrend,
      LinearLayoutCompat llConsumptionTrend, LinearLayoutCompat llDataView, LinearLayoutCompat llDay,
      LinearLayoutCompat llDayConsumption, LinearLayoutCompat llDayProduction,
      LinearLayoutCompat llMonth, LinearLayoutCompat llMonthConsumption,
      LinearLayoutCompat llMonthProduction, LinearLayoutCompat llProductionTrend,
      LayoutProgressBarBinding progressBar, MaterialTextView tvConsumptionPercent,
      MaterialTextView tvDay, LargeRegularTextView tvDayConsumption,
      MaterialTextView tvDayConsumptionLabel, LargeRegularTextView tvDayProduction,
      MaterialTextView tvDayProductionLabel, MaterialTextView tvMonth,
      LargeRegularTextView tvMonthConsumption, MaterialTextView tvMonthConsumptionLabel,
      LargeRegularTextView tvMonthProduction, MaterialTextView tvMonthProductionLabel,
      MaterialTextView tvNoData, MaterialTextView tvProductionPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsights = btnInsights;
    this.ivConsumptionTrend = ivConsumptionTrend;
    this.ivDayConsumption = ivDayConsumption;
    this.ivDayProduction = ivDayProduction;
    this.ivMonthConsumption = ivMonthConsumption;
    this.ivMonthProduction = ivMonthProduction;
    this.ivProductionTrend = ivProductionTrend;
    this.llConsumptionTrend = llConsumptionTrend;
    this.llDataView = llDataView;
    this.llDay = llDay;
    this.llDayConsumption = llDayConsumption;
    this.llDayProduction = llDayProduction;
    this.llMonth = llMonth;
    this.llMonthConsumption = llMonthConsumption;
    this.llMonthProduction = llMonthProduction;
    this.llProductionTrend = llProductionTrend;
    this.progressBar = progressBar;
    this.tvConsumptionPercent = tvConsumptionPercent;
    this.tvDay = tvDay;
    this.tvDayConsumption = tvDayConsumption;
    this.tvDayConsumptionLabel = tvDayConsumptionLabel;
    this.tvDayProduction = tvDayProduction;
    this.tvDayProductionLabel = tvDayProductionLabel;
    this.tvMonth = tvMonth;
    this.tvMonthConsumption = tvMonthConsumption;
    this.tvMonthConsumptionLabel = tvMonthConsumptionLabel;
    this.tvMonthProduction = tvMonthProduction;
    this.tvMonthProductionLabel = tvMonthProductionLabel;
    this.tvNoData = tvNoData;
    this.tvProductionPercent = tvProductionPercent;
  }

  /**
   * Gets the translation used in data binding.
   */
  @Nullable
  public HomePVCardTranslation getTranslation() {
    return mTranslation;
  }

  /**
   * Left to the subclass. In this layout's implementation it stores the value, marks the
   * translation dirty and requests a rebind, so the views change only when the bindings later run.
   */
  public abstract void setTranslation(@Nullable HomePVCardTranslation translation);

  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component set through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is inflated. root and attachToRoot decide the parent and
    // whether the new view is added to it.
    return ViewDataBinding.<HomePvCardBinding>inflateInternal(inflater, R.layout.home_pv_card, root, attachToRoot, component);
  }

  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below but with the default component. No parent is involved, so nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new root detached and without a
    // container's layout parameters.
    return ViewDataBinding.<HomePvCardBinding>inflateInternal(inflater, R.layout.home_pv_card, null, false, component);
  }

  public static HomePvCardBinding bind(@NonNull View view) {
    // Uses the default component, so it matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePvCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general binding type, so the result is cast to
    // this layout's binding. The layout ID tells it which layout the view must come from.
    return (HomePvCardBinding)bind(component, view, R.layout.home_pv_card);
  }
}
