/*
 * Declares the base binding for the item_payment_header layout: one settings button and one
 * bindable MyBills value. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete instance. setBills is abstract, so how a new value
 * reaches the view is up to that subclass; getBills only reads the field.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

/**
 * Abstract binding for item_payment_header. inflateInternal and bind supply the concrete instance.
 */
public abstract class ItemPaymentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton billSettings;

  /**
   * Null until setBills first stores a value.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.MyBills mBills;

  /**
   * billSettings is the only view reference this binding keeps.
   */
  protected ItemPaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton billSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billSettings = billSettings;
  }

  public abstract void setBills(@Nullable io.jalvolia.eliqmodels.translation.MyBills bills);

  @Nullable
  public io.jalvolia.eliqmodels.translation.MyBills getBills() {
    return mBills;
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters. The view is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_payment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_payment_header, null, false, component);
  }

  public static ItemPaymentHeaderBinding bind(@NonNull View view) {
    // The two-argument bind casts its result, so view must come from item_payment_header.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_payment_header, or the cast fails.
    return (ItemPaymentHeaderBinding)bind(component, view, R.layout.item_payment_header);
  }
}
