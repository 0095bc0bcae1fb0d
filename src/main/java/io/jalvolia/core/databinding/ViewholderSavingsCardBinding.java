/*
 * Holds the views of the savings card: a data container, an included progress bar held as its own
 * LayoutProgressBarBinding, and three large text views for this month, this year and lifetime. One
 * bindable PVSavingsCard translation is stored in a protected field. Its abstract setter is
 * implemented by the subclass, which marks the binding dirty and announces the change. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, which hand viewholder_savings_card to ViewDataBinding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.LargeRegularTextView;
import io.jalvolia.eliqmodels.translation.PVSavingsCard;

/**
 * Abstract binding for viewholder_savings_card. inflateInternal and bind supply the concrete instance.
 */
public abstract class ViewholderSavingsCardBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dataView;

  /**
   * Child binding for the included progress bar; the subclass builds it from the included root
   * view.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final LargeRegularTextView tvLifetime;

  @NonNull
  public final LargeRegularTextView tvThisMonth;

  @NonNull
  public final LargeRegularTextView tvThisYear;

  /**
   * Written by the subclass setter and read by getTranslation.
   */
  @Bindable
  protected PVSavingsCard mTranslation;

  /**
   * The subclass passes in views it has already found; they are assigned in parameter order.
   */
  protected ViewholderSavingsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dataView,
      LayoutProgressBarBinding progressBar,
      LargeRegularTextView tvLifetime,
      LargeRegularTextView tvThisMonth,
      LargeRegularTextView tvThisYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.progressBar = progressBar;
    this.tvLifetime = tvLifetime;
    this.tvThisMonth = tvThisMonth;
    this.tvThisYear = tvThisYear;
  }

  /**
   * The subclass stores the card, sets its dirty flag and requests a rebind; null is accepted.
   */
  public abstract void setTranslation(@Nullable PVSavingsCard translation);

  @Nullable
  public PVSavingsCard getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewholderSavingsCardBinding>inflateInternal(inflater, R.layout.viewholder_savings_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved until the caller adds it.
    return ViewDataBinding.<ViewholderSavingsCardBinding>inflateInternal(inflater, R.layout.viewholder_savings_card, null, false, component);
  }

  @NonNull
  public static ViewholderSavingsCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from viewholder_savings_card, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSavingsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of viewholder_savings_card, or the cast fails.
    return (ViewholderSavingsCardBinding)bind(component, view, R.layout.viewholder_savings_card);
  }
}
