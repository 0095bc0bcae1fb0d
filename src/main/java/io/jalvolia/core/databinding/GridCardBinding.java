/*
 * Declares the data-binding holder for grid_card, with twenty-two public fields set once in the
 * constructor: twenty view references and two LineBinding separators. It also holds one bindable
 * translation variable. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding's bind, each given R.layout.grid_card. Overloads that take no
 * component fill in DataBindingUtil's default one. Subclasses must implement setTranslation, while
 * getTranslation only returns the value last stored in mTranslation.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Abstract binding for grid_card. inflateInternal and bind supply the concrete instance.
 */
public abstract class GridCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFromGrid;

  @NonNull
  public final AppCompatImageView imgFromGridArrow;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgSolar;

  @NonNull
  public final AppCompatImageView imgToGrid;

  @NonNull
  public final AppCompatImageView imgToGridArrow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout pvGrid;

  @NonNull
  public final LinearLayout pvHeader;

  @NonNull
  public final LinearLayout pvSolar;

  /**
   * The separators are bindings of an included layout; their inner views are reached through them
   * and are not stored here.
   */
  @NonNull
  public final LineBinding separator1;

  @NonNull
  public final LineBinding separator2;

  @NonNull
  public final TextView tvFromGrid;

  @NonNull
  public final TextView tvFromGridValue;

  @NonNull
  public final AppCompatTextView tvGridTitle;

  @NonNull
  public final AppCompatTextView tvNetProduction;

  @NonNull
  public final AppCompatTextView tvNetProductionDescription;

  @NonNull
  public final TextView tvSolarPercent;

  @NonNull
  public final TextView tvToGrid;

  @NonNull
  public final TextView tvToGridValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  @Bindable
  protected io.jalvolia.eliqmodels.translation.InsightsPvCard mTranslation;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * layout's expressions track.
   */
  protected GridCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFromGrid,
      AppCompatImageView imgFromGridArrow,
      AppCompatImageView imgInfo,
      AppCompatImageView imgSolar,
      AppCompatImageView imgToGrid,
      AppCompatImageView imgToGridArrow,
      LinearLayout linearLayout2,
      LinearLayout llFrom,
      LinearLayout pvGrid,
      LinearLayout pvHeader,
      LinearLayout pvSolar,
      LineBinding separator1,
      LineBinding separator2,
      TextView tvFromGrid,
      TextView tvFromGridValue,
      AppCompatTextView tvGridTitle,
      AppCompatTextView tvNetProduction,
      AppCompatTextView tvNetProductionDescription,
      TextView tvSolarPercent,
      TextView tvToGrid,
      TextView tvToGridValue,
      AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFromGrid = imgFromGrid;
    this.imgFromGridArrow = imgFromGridArrow;
    this.imgInfo = imgInfo;
    this.imgSolar = imgSolar;
    this.imgToGrid = imgToGrid;
    this.imgToGridArrow = imgToGridArrow;
    this.linearLayout2 = linearLayout2;
    this.llFrom = llFrom;
    this.pvGrid = pvGrid;
    this.pvHeader = pvHeader;
    this.pvSolar = pvSolar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvFromGrid = tvFromGrid;
    this.tvFromGridValue = tvFromGridValue;
    this.tvGridTitle = tvGridTitle;
    this.tvNetProduction = tvNetProduction;
    this.tvNetProductionDescription = tvNetProductionDescription;
    this.tvSolarPercent = tvSolarPercent;
    this.tvToGrid = tvToGrid;
    this.tvToGridValue = tvToGridValue;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
   * this class only keeps the field.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightsPvCard translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.InsightsPvCard getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates grid_card and binds the result; with attachToRoot true the new view
    // is also added to root.
    return ViewDataBinding.<GridCardBinding>inflateInternal(inflater, R.layout.grid_card, root, attachToRoot, component);
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root is neither attached nor given parent-derived layout params
    // until it is added somewhere.
    return ViewDataBinding.<GridCardBinding>inflateInternal(inflater, R.layout.grid_card, null, false, component);
  }

  public static GridCardBinding bind(@NonNull View view) {
    // view must already come from grid_card; the component defaults the same way as in inflate.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of grid_card, or the cast fails.
    return (GridCardBinding)bind(component, view, R.layout.grid_card);
  }
}
