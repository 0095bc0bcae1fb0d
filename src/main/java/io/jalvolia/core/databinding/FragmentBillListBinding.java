/*
 * Declares the typed binding for the bill list screen, built on the data-binding framework instead
 * of direct child lookups. It exposes the screen's app bar, header, balance, latest-bill, filter
 * and list views as final fields. It also holds two bindable model values, MyBills and CgeBills,
 * whose setters are abstract and left to a concrete subclass. The inflate and bind overloads all
 * resolve to inflateInternal or ViewDataBinding.bind with the fragment_bill_list layout, and they
 * use DataBindingUtil's default component unless a component is passed in.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;
import io.jalvolia.eliqmodels.translation.MyBills;

/**
 * Abstract because the setters for the bindable models are not implemented here; instances come
 * from the framework's inflate or bind calls and not from a constructor.
 */
public abstract class FragmentBillListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView headerAccount;

  @NonNull
  public final AppCompatTextView headerBill;

  @NonNull
  public final ImageView imgInfoAccount;

  @NonNull
  public final AppCompatImageView imgInfoBills;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat llAccountBalance;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llBreakdown;

  @NonNull
  public final LinearLayoutCompat llLatestBill;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * An included layout, exposed as its own binding object rather than as a view, so its children
   * are reached through this field.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final View shadow;

  /**
   * The filter spinner is also an included layout with its own binding, reached the same way as
   * progressBar.
   */
  @NonNull
  public final EliqSpinnerBinding spFilter;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBalanceDate;

  @NonNull
  public final MaterialTextView tvBillAmount;

  @NonNull
  public final MaterialTextView tvBillTitle;

  @NonNull
  public final MaterialTextView tvDueDate;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Backing field read by getMyBills. The subclass's setMyBills is expected to assign it, and it
   * stays null until that happens.
   */
  @Bindable
  protected MyBills mMyBills;

  /**
   * Backing field read by getCgeBills, which returns null until setCgeBills has stored a value.
   */
  @Bindable
  protected CgeBills mCgeBills;

  /**
   * Protected so that only subclasses construct it. The first three arguments go to
   * ViewDataBinding, and the view arguments are stored as they are in the public fields.
   */
  protected FragmentBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnPayment, ConstraintLayout clTitle,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatTextView headerAccount,
      AppCompatTextView headerBill, ImageView imgInfoAccount, AppCompatImageView imgInfoBills,
      AppCompatImageView ivDownload, RecyclerView list, LinearLayoutCompat llAccountBalance,
      LinearLayoutCompat llAmount, LinearLayoutCompat llBreakdown, LinearLayoutCompat llLatestBill,
      CoordinatorLayout mainContent, LayoutProgressBarBinding progressBar, View shadow,
      EliqSpinnerBinding spFilter, AppCompatTextView tvAmount, MaterialTextView tvBalanceDate,
      MaterialTextView tvBillAmount, MaterialTextView tvBillTitle, MaterialTextView tvDueDate,
      MaterialTextView tvNoData, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnPayment = btnPayment;
    this.clTitle = clTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerAccount = headerAccount;
    this.headerBill = headerBill;
    this.imgInfoAccount = imgInfoAccount;
    this.imgInfoBills = imgInfoBills;
    this.ivDownload = ivDownload;
    this.list = list;
    this.llAccountBalance = llAccountBalance;
    this.llAmount = llAmount;
    this.llBreakdown = llBreakdown;
    this.llLatestBill = llLatestBill;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.spFilter = spFilter;
    this.tvAmount = tvAmount;
    this.tvBalanceDate = tvBalanceDate;
    this.tvBillAmount = tvBillAmount;
    this.tvBillTitle = tvBillTitle;
    this.tvDueDate = tvDueDate;
    this.tvNoData = tvNoData;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the concrete binding; null is accepted, as the Nullable parameter shows.
   */
  public abstract void setMyBills(@Nullable MyBills myBills);

  @Nullable
  public MyBills getMyBills() {
    return mMyBills;
  }

  public abstract void setCgeBills(@Nullable CgeBills cgeBills);

  @Nullable
  public CgeBills getCgeBills() {
    return mCgeBills;
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, using the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component as the other non-deprecated overloads; the deprecated
    // overloads below accept a caller-supplied component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles parent attachment and builds the binding for fragment_bill_list. The
    // cast comes from the explicit type argument.
    return ViewDataBinding.<FragmentBillListBinding>inflateInternal(inflater, R.layout.fragment_bill_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false, so the caller has
    // to add the returned root to a parent.
    return ViewDataBinding.<FragmentBillListBinding>inflateInternal(inflater, R.layout.fragment_bill_list, null, false, component);
  }

  @NonNull
  public static FragmentBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID so that it can produce the matching binding
    // for a view that is already inflated; the result is cast to this abstract type.
    return (FragmentBillListBinding)bind(component, view, R.layout.fragment_bill_list);
  }
}
