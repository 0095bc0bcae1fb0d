/*
 * Gives typed access to the activity_billing_detail layout: an included spinner layout exposed as
 * its own EliqSpinnerBinding, two LinearLayoutCompat sections, an outer layout and a text view for
 * the no-data case. It also holds three bindable strings: that no-data text and two section
 * titles. inflate builds the tree from the layout and bind wraps a tree already built from it;
 * both go through ViewDataBinding with a binding component. A subclass implements the setters, and
 * the getters only read back the stored fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_billing_detail. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityBillingDetailBinding extends ViewDataBinding {
  /**
   * Child binding of an included layout, so its views are reached through it rather than directly
   * from this class.
   */
  @NonNull
  public final EliqSpinnerBinding dropdown;

  @NonNull
  public final LinearLayoutCompat llBillingAddress;

  @NonNull
  public final LinearLayoutCompat llPaymentMethod;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Each string is null until its setter stores one, and the getters hand back the field as it is.
   */
  @Bindable
  protected String mNoData;

  @Bindable
  protected String mBillingAddressTitle;

  @Bindable
  protected String mPaymentMethodTitle;

  protected ActivityBillingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EliqSpinnerBinding dropdown,
      LinearLayoutCompat llBillingAddress,
      LinearLayoutCompat llPaymentMethod,
      LinearLayoutCompat topLayout,
      MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.llBillingAddress = llBillingAddress;
    this.llPaymentMethod = llPaymentMethod;
    this.topLayout = topLayout;
    this.tvNoData = tvNoData;
  }

  public abstract void setNoData(@Nullable String noData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }

  public abstract void setBillingAddressTitle(@Nullable String billingAddressTitle);

  @Nullable
  public String getBillingAddressTitle() {
    return mBillingAddressTitle;
  }

  public abstract void setPaymentMethodTitle(@Nullable String paymentMethodTitle);

  @Nullable
  public String getPaymentMethodTitle() {
    return mPaymentMethodTitle;
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingDetailBinding>inflateInternal(inflater, R.layout.activity_billing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityBillingDetailBinding>inflateInternal(inflater, R.layout.activity_billing_detail, null, false, component);
  }

  public static ActivityBillingDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this creates no views; it only reads the ones already under view.
   */
  @Deprecated
  public static ActivityBillingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_billing_detail, or the cast fails.
    return (ActivityBillingDetailBinding)bind(component, view, R.layout.activity_billing_detail);
  }
}
