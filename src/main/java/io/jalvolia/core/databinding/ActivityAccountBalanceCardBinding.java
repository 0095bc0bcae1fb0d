/*
 * Declares the data-binding contract for the account balance card layout. Its fields hold the
 * views found in activity_account_balance_card, two bindable variables carry MyBills and CgeBills
 * text, and static inflate and bind methods create an instance. The setters are abstract, so a
 * concrete subclass decides how setting a variable marks views for rebinding, while the getters
 * here just return the stored fields. Every inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;
import io.jalvolia.eliqmodels.translation.MyBills;

public abstract class ActivityAccountBalanceCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llAccountBalance;

  @NonNull
  public final LinearLayout llBillView;

  @NonNull
  public final ConstraintLayout llItem;

  /**
   * This is a nested binding for an included layout, not a view, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceDate;

  @NonNull
  public final MaterialTextView tvBillInfo;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final Button viewBill;

  /**
   * Backing field for the bills variable. It is protected so the concrete binding can write it in
   * setBills, and getBills reads it.
   */
  @Bindable
  protected MyBills mBills;

  /**
   * Backing field for the CgeBills variable, which getCgeBills reads back.
   */
  @Bindable
  protected CgeBills mCgeBills;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * arrive already looked up, and the constructor only stores them.
   */
  protected ActivityAccountBalanceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPayment, ConstraintLayout dataView,
      AppCompatImageView imgInfo, AppCompatImageView ivDownload, AppCompatImageView ivIcon,
      LinearLayout llAccountBalance, LinearLayout llBillView, ConstraintLayout llItem,
      LayoutProgressBarBinding progressBar, AppCompatTextView tvAmount,
      AppCompatTextView tvBalance, AppCompatTextView tvBalanceDate, MaterialTextView tvBillInfo,
      AppCompatTextView tvDate, AppCompatTextView tvHeading, AppCompatTextView tvInvoice,
      AppCompatTextView tvStatus, Button viewBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.dataView = dataView;
    this.imgInfo = imgInfo;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.llAccountBalance = llAccountBalance;
    this.llBillView = llBillView;
    this.llItem = llItem;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceDate = tvBalanceDate;
    this.tvBillInfo = tvBillInfo;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvInvoice = tvInvoice;
    this.tvStatus = tvStatus;
    this.viewBill = viewBill;
  }

  /**
   * Subclasses store the value in mBills so that getBills returns it; the parameter may be null.
   */
  public abstract void setBills(@Nullable MyBills Bills);

  @Nullable
  public MyBills getBills() {
    return mBills;
  }

  public abstract void setCgeBills(@Nullable CgeBills CgeBills);

  @Nullable
  public CgeBills getCgeBills() {
    return mCgeBills;
  }

  @NonNull
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_account_balance_card through the base class, which maps the views and
    // returns the matching binding type. attachToRoot is passed through unchanged.
    return ViewDataBinding.<ActivityAccountBalanceCardBinding>inflateInternal(inflater, R.layout.activity_account_balance_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ActivityAccountBalanceCardBinding>inflateInternal(inflater, R.layout.activity_account_balance_card, null, false, component);
  }

  public static ActivityAccountBalanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBalanceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree by layout id and casts the result to this type.
    return (ActivityAccountBalanceCardBinding)bind(component, view, R.layout.activity_account_balance_card);
  }
}
