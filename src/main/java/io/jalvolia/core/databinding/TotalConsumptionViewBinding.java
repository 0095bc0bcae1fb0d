/*
 * Exposes the three views of the total consumption layout: an info icon, a total amount and a
 * title. The layout declares no variables, so there are no setters or getters. inflate and bind
 * build an instance; each overload without a component passes DataBindingUtil's default component
 * to its deprecated twin, which hands the total_consumption_view layout id to ViewDataBinding.
 * Because this is a merge layout, the subclass receives the top-level views as an array and uses
 * the first one as the root.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for total_consumption_view, a merge layout: the total title and amount and the info icon.
 */
public abstract class TotalConsumptionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  @NonNull
  public final MaterialTextView tvTotalTitle;

  /**
   * _root is the first top-level view of the merged layout; the three views arrive already found
   * by id.
   */
  protected TotalConsumptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgInfo,
      MaterialTextView tvTotalAmount,
      MaterialTextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
  }

  @NonNull
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater accepts a merge layout only when root is non-null and attachToRoot is true;
    // otherwise inflation throws.
    return ViewDataBinding.<TotalConsumptionViewBinding>inflateInternal(inflater, R.layout.total_consumption_view, root, attachToRoot, component);
  }

  @NonNull
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. LayoutInflater accepts a merge layout only with a
    // parent and attachment, which the three-argument overload above can supply.
    return ViewDataBinding.<TotalConsumptionViewBinding>inflateInternal(inflater, R.layout.total_consumption_view, null, false, component);
  }

  @NonNull
  public static TotalConsumptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalConsumptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from total_consumption_view, or the cast of the returned
    // binding fails.
    return (TotalConsumptionViewBinding)bind(component, view, R.layout.total_consumption_view);
  }
}
