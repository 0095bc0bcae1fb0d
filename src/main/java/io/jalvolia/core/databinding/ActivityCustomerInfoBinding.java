/*
 * Declares the abstract data binding for the customer-info layout, which exposes the layout's
 * single LinearLayout, together with static factories that inflate the layout or attach to an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to the matching deprecated overload. That overload asks ViewDataBinding to inflate or
 * bind activity_customer_info and casts the result to this type.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_customer_info. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  /**
   * This is the only view the binding exposes, and it is set once in the constructor.
   */
  @NonNull
  public final LinearLayout llCustomerInfo;

  /**
   * Only subclasses call this constructor, with views already found in the inflated layout.
   */
  protected ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomerInfo = llCustomerInfo;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_customer_info and returns the binding created for it. When
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the new view is not attached and takes no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding bind(@NonNull View view) {
    // Goes through the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_customer_info, or the cast fails.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
