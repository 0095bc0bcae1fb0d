/*
 * Wraps the no-bill layout, which shows one text view, together with a bindable no-data text.
 * Instances come from the inflate and bind overloads. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which hands the no_bill_item layout
 * id to ViewDataBinding. setNoDataText is left to the concrete subclass, and getNoDataText reads
 * the protected field.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for no_bill_item. inflateInternal and bind supply the concrete instance.
 */
public abstract class NoBillItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Bindable text for the empty state, written by the subclass setter.
   */
  @Bindable
  protected String mNoDataText;

  /**
   * Receives the view the subclass has found; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected NoBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  public abstract void setNoDataText(@Nullable String noDataText);

  @Nullable
  public String getNoDataText() {
    return mNoDataText;
  }

  @NonNull
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates no_bill_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<NoBillItemBinding>inflateInternal(inflater, R.layout.no_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until the caller adds it.
    return ViewDataBinding.<NoBillItemBinding>inflateInternal(inflater, R.layout.no_bill_item, null, false, component);
  }

  /**
   * Binds a view already inflated from no_bill_item, using the default component.
   */
  public static NoBillItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of no_bill_item, or the cast fails.
    return (NoBillItemBinding)bind(component, view, R.layout.no_bill_item);
  }
}
