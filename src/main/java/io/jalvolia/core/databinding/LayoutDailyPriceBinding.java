/*
 * Holds the views of the daily price layout (the highest and lowest rows, their price and time
 * texts, and the average price with its title) plus two bindable values, a translation card and an
 * average title. Callers get an instance through inflate or bind. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, which hands the
 * layout id to ViewDataBinding so the concrete subclass fills the view fields. The setters are
 * abstract so the subclass decides how a change is announced; the getters only read the protected
 * fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for layout_daily_price. inflateInternal and bind supply the concrete instance.
 */
public abstract class LayoutDailyPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHighest;

  @NonNull
  public final LinearLayout llLowest;

  @NonNull
  public final MaterialTextView tvAveragePrice;

  @NonNull
  public final MaterialTextView tvAveragePriceTitle;

  @NonNull
  public final MaterialTextView tvHighestPrice;

  @NonNull
  public final MaterialTextView tvHighestTime;

  @NonNull
  public final MaterialTextView tvLowestPrice;

  @NonNull
  public final MaterialTextView tvLowestTime;

  @Bindable
  protected io.jalvolia.eliqmodels.translation.InsightPricePerHourCard mTranslation;

  @Bindable
  protected String mAverageTitle;

  /**
   * Takes views the subclass has already located; _localFieldCount, the number of observable
   * fields the subclass watches, goes straight to ViewDataBinding.
   */
  protected LayoutDailyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHighest,
      LinearLayout llLowest,
      MaterialTextView tvAveragePrice,
      MaterialTextView tvAveragePriceTitle,
      MaterialTextView tvHighestPrice,
      MaterialTextView tvHighestTime,
      MaterialTextView tvLowestPrice,
      MaterialTextView tvLowestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHighest = llHighest;
    this.llLowest = llLowest;
    this.tvAveragePrice = tvAveragePrice;
    this.tvAveragePriceTitle = tvAveragePriceTitle;
    this.tvHighestPrice = tvHighestPrice;
    this.tvHighestTime = tvHighestTime;
    this.tvLowestPrice = tvLowestPrice;
    this.tvLowestTime = tvLowestTime;
  }

  /**
   * Implemented by the subclass, which stores the card in mTranslation and notifies property
   * listeners; null is accepted.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightPricePerHourCard translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.InsightPricePerHourCard getTranslation() {
    return mTranslation;
  }

  public abstract void setAverageTitle(@Nullable String averageTitle);

  @Nullable
  public String getAverageTitle() {
    return mAverageTitle;
  }

  @NonNull
  public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that a binding component set through DataBindingUtil
    // reaches this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_daily_price into root, attaching it only when attachToRoot
    // is true, and returns the binding the data binding runtime creates for that layout.
    return ViewDataBinding.<LayoutDailyPriceBinding>inflateInternal(inflater, R.layout.layout_daily_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a parent until the caller adds the view.
    return ViewDataBinding.<LayoutDailyPriceBinding>inflateInternal(inflater, R.layout.layout_daily_price, null, false, component);
  }

  @NonNull
  public static LayoutDailyPriceBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from layout_daily_price, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_daily_price, or the cast fails.
    return (LayoutDailyPriceBinding)bind(component, view, R.layout.layout_daily_price);
  }
}
