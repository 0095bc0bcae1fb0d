/*
 * Declares the base binding for the item_bill_header_paper layout. It holds a change-to-digital
 * checkbox and two text views, plus a CgeBills value and two bindable strings. The static inflate
 * and bind methods pass R.layout.item_bill_header_paper to ViewDataBinding, which returns the
 * concrete instance. Each abstract setter is left to a subclass, and each getter returns the
 * protected field that the subclass writes.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;

/**
 * Abstract binding for item_bill_header_paper. inflateInternal and bind supply the concrete instance.
 */
public abstract class ItemBillHeaderPaperBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbChangeToDigital;

  @NonNull
  public final MaterialTextView tvLastUpdate;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Stays null until setBills stores a value, and it can be set back to null.
   */
  @Bindable
  protected CgeBills mBills;

  @Bindable
  protected String mLastUpdateText;

  @Bindable
  protected String mNoDataText;

  /**
   * The checkbox and text views are stored as given. Each is one of the views found in the
   * inflated layout.
   */
  protected ItemBillHeaderPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbChangeToDigital,
      MaterialTextView tvLastUpdate,
      MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChangeToDigital = cbChangeToDigital;
    this.tvLastUpdate = tvLastUpdate;
    this.tvNoData = tvNoData;
  }

  public abstract void setBills(@Nullable CgeBills bills);

  @Nullable
  public CgeBills getBills() {
    return mBills;
  }

  public abstract void setLastUpdateText(@Nullable String lastUpdateText);

  @Nullable
  public String getLastUpdateText() {
    return mLastUpdateText;
  }

  public abstract void setNoDataText(@Nullable String noDataText);

  @Nullable
  public String getNoDataText() {
    return mNoDataText;
  }

  @NonNull
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root. Otherwise
    // root, if present, only supplies layout parameters.
    return ViewDataBinding.<ItemBillHeaderPaperBinding>inflateInternal(inflater, R.layout.item_bill_header_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attach form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemBillHeaderPaperBinding>inflateInternal(inflater, R.layout.item_bill_header_paper, null, false, component);
  }

  @NonNull
  public static ItemBillHeaderPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bill_header_paper, or the cast fails.
    return (ItemBillHeaderPaperBinding)bind(component, view, R.layout.item_bill_header_paper);
  }
}
