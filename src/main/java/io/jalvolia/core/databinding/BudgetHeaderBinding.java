/*
 * Gives typed access to budget_header, whose only bound part is an included sub-header held as its
 * own binding object. The inflate overloads call ViewDataBinding.inflateInternal, and the bind
 * overloads call ViewDataBinding.bind, always with R.layout.budget_header. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The protected constructor stores the
 * nested binding from a subclass.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Abstract binding for budget_header. inflateInternal and bind supply the concrete instance.
 */
public abstract class BudgetHeaderBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View, so the sub-header's children are reached through this object's
   * fields.
   */
  @NonNull
  public final ViewpagerHeaderWithArrowsBinding subHeader;

  protected BudgetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewpagerHeaderWithArrowsBinding subHeader) {
    // Set once after the superclass constructor and final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.subHeader = subHeader;
  }

  @NonNull
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares one path with the deprecated overload by passing the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BudgetHeaderBinding>inflateInternal(inflater, R.layout.budget_header, root, attachToRoot, component);
  }

  @NonNull
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached until the caller adds it.
    return ViewDataBinding.<BudgetHeaderBinding>inflateInternal(inflater, R.layout.budget_header, null, false, component);
  }

  public static BudgetHeaderBinding bind(@NonNull View view) {
    // Both bind forms end at ViewDataBinding.bind with the budget_header layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of budget_header, or the cast fails.
    return (BudgetHeaderBinding)bind(component, view, R.layout.budget_header);
  }
}
