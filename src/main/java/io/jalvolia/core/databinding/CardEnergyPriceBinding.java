/*
 * Declares the abstract data-binding type for the card_energy_price layout: a ViewDataBinding
 * whose public final fields reference the card's background, chart, loading indicator, price
 * texts, link button and an included separator. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, which locates and constructs
 * the concrete binding for it. The overloads without a component argument pass DataBindingUtil's
 * default component. Subclasses hand over the already resolved views through the protected
 * constructor, and this class stores nothing else.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class CardEnergyPriceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final TextView cardNoData;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LineChart priceChart;

  @NonNull
  public final SpinKitView progressBar;

  /**
   * The only nullable field: it holds the binding of the included separator layout, or null when
   * that view is absent from the inflated tree.
   */
  @Nullable
  public final LineBinding separator;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialTextView tvAvgPrice;

  @NonNull
  public final MaterialTextView tvAvgPriceDescription;

  @NonNull
  public final MaterialTextView tvAvgPriceUnit;

  @NonNull
  public final Button tvLink;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final MaterialTextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields; the views
   * arrive already looked up, and none is checked here.
   */
  protected CardEnergyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBackground, ConstraintLayout cardData, TextView cardNoData,
      AppCompatImageView imgInfo, LinearLayout llPrice, LineChart priceChart,
      SpinKitView progressBar, LineBinding separator, Space space, MaterialTextView tvAvgPrice,
      MaterialTextView tvAvgPriceDescription, MaterialTextView tvAvgPriceUnit, Button tvLink,
      MaterialTextView tvPrice, TextView tvPriceDescription, MaterialTextView tvPriceUnit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.cardData = cardData;
    this.cardNoData = cardNoData;
    this.imgInfo = imgInfo;
    this.llPrice = llPrice;
    this.priceChart = priceChart;
    this.progressBar = progressBar;
    this.separator = separator;
    this.space = space;
    this.tvAvgPrice = tvAvgPrice;
    this.tvAvgPriceDescription = tvAvgPriceDescription;
    this.tvAvgPriceUnit = tvAvgPriceUnit;
    this.tvLink = tvLink;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one; when attachToRoot is true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; the layout id lets ViewDataBinding pick the
    // matching concrete binding class.
    return ViewDataBinding.<CardEnergyPriceBinding>inflateInternal(inflater, R.layout.card_energy_price, root, attachToRoot, component);
  }

  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<CardEnergyPriceBinding>inflateInternal(inflater, R.layout.card_energy_price, null, false, component);
  }

  public static CardEnergyPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEnergyPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view; the cast assumes view was inflated from
    // card_energy_price.
    return (CardEnergyPriceBinding)bind(component, view, R.layout.card_energy_price);
  }
}
