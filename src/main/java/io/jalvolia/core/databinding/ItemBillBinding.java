/*
 * Declares the data-binding holder for item_bill: nine view fields set once in the constructor and
 * one bindable MyBills variable. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding's bind, each given R.layout.item_bill. Overloads without a
 * component fill in DataBindingUtil's default one. Subclasses implement setBills to store the
 * value and schedule a rebind, and getBills returns whatever was last stored.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.MyBills;

/**
 * Abstract binding for item_bill. inflateInternal and bind supply the concrete instance.
 */
public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llBreakdown;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Set only through the subclass's setBills; null is allowed, and getBills then returns null.
   */
  @Bindable
  protected MyBills mBills;

  /**
   * ItemBillBindingImpl passes 0 for _localFieldCount, so this layout tracks no observable fields.
   */
  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPayment,
      ConstraintLayout clDownload,
      AppCompatImageView ivDownload,
      AppCompatImageView ivIcon,
      LinearLayout llBreakdown,
      MaterialTextView tvAmount,
      MaterialTextView tvDate,
      MaterialTextView tvStatus,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.clDownload = clDownload;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.llBreakdown = llBreakdown;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemBillBindingImpl stores the value, raises its dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setBills(@Nullable MyBills bills);

  @Nullable
  public MyBills getBills() {
    return mBills;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; with attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given parent-derived layout
    // params.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_bill layout, as the cast in the overload below
    // requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bill, or the cast fails.
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
