/*
 * Declares the abstract data-binding type for the card_ev layout. Its public final fields expose
 * the card's connect button, loading containers, battery view, status view, texts and vehicle data
 * container. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind
 * with the card_ev layout id, and the overloads without a component use DataBindingUtil's default
 * one. Subclasses look the views up and hand them to the protected constructor, which only stores
 * them; unlike the energy price card, every field here is non-null.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ev.presentation.EvBatteryView;
import io.jalvolia.core.ev.presentation.EvStatusHorizontal;

public abstract class CardEvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ConstraintLayout connectCarLayout;

  @NonNull
  public final AppCompatImageView imgOpenArrow;

  @NonNull
  public final AppCompatImageView ivConnectCar;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout loadingData;

  @NonNull
  public final EvBatteryView progressBattery;

  @NonNull
  public final EvStatusHorizontal status;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView txtContactingCar;

  @NonNull
  public final MaterialTextView txtLoading;

  @NonNull
  public final ConstraintLayout vehicleData;

  /**
   * Parameters are positional, so a subclass must pass each view in the slot matching its field;
   * swapping two views of the same type, such as the two loading layouts, would still compile.
   */
  protected CardEvBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConnect,
      ConstraintLayout cardBackground, ConstraintLayout connectCarLayout,
      AppCompatImageView imgOpenArrow, AppCompatImageView ivConnectCar, LinearLayout loading,
      LinearLayout loadingData, EvBatteryView progressBattery, EvStatusHorizontal status,
      MaterialTextView tvInfo, MaterialTextView tvTitle, MaterialTextView txtContactingCar,
      MaterialTextView txtLoading, ConstraintLayout vehicleData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.cardBackground = cardBackground;
    this.connectCarLayout = connectCarLayout;
    this.imgOpenArrow = imgOpenArrow;
    this.ivConnectCar = ivConnectCar;
    this.loading = loading;
    this.loadingData = loadingData;
    this.progressBattery = progressBattery;
    this.status = status;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.txtContactingCar = txtContactingCar;
    this.txtLoading = txtLoading;
    this.vehicleData = vehicleData;
  }

  @NonNull
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot true the inflated card is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates card_ev and creates the matching binding for it.
    return ViewDataBinding.<CardEvBinding>inflateInternal(inflater, R.layout.card_ev, root, attachToRoot, component);
  }

  @NonNull
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the card comes back detached, with no layout
    // params from a container.
    return ViewDataBinding.<CardEvBinding>inflateInternal(inflater, R.layout.card_ev, null, false, component);
  }

  public static CardEvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for card_ev.
    return (CardEvBinding)bind(component, view, R.layout.card_ev);
  }
}
