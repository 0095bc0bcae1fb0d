/*
 * Declares the base binding for the item_bill_header layout. It holds a settings button and two
 * text views, plus three bindable values: a CgeBills object and two strings. Callers get an
 * instance from the static inflate or bind methods, which pass R.layout.item_bill_header to
 * ViewDataBinding. The setters are abstract, so a subclass decides how a new value reaches the
 * views. The getters only read the protected fields that those setters write.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;

/**
 * Abstract binding for item_bill_header. inflateInternal and bind supply the concrete instance.
 */
public abstract class ItemBillHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialTextView tvLastUpdate;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Written only through setBills. getBills returns the last value stored, or null if no setter
   * has run yet.
   */
  @Bindable
  protected CgeBills mBills;

  @Bindable
  protected String mLastUpdateText;

  @Bindable
  protected String mNoDataText;

  /**
   * The three views arrive already located and cast. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ItemBillHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSettings,
      MaterialTextView tvLastUpdate,
      MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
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
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which can be null, to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view. When attachToRoot is true and
    // root is non-null, root also becomes its parent.
    return ViewDataBinding.<ItemBillHeaderBinding>inflateInternal(inflater, R.layout.item_bill_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets layout parameters only once some container
    // adds it.
    return ViewDataBinding.<ItemBillHeaderBinding>inflateInternal(inflater, R.layout.item_bill_header, null, false, component);
  }

  @NonNull
  public static ItemBillHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bill_header, or the cast fails.
    return (ItemBillHeaderBinding)bind(component, view, R.layout.item_bill_header);
  }
}
