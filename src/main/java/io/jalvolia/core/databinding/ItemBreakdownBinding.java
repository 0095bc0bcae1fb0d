/*
 * Declares the typed handle for the item_breakdown layout: four view references fixed at
 * construction, and four bindable values (percent, category, icon, progress) whose setters are
 * abstract so a subclass decides how a change reaches the views. Callers get an instance from the
 * static inflate or bind methods, which go through ViewDataBinding with R.layout.item_breakdown.
 * They then push values through the setters, and the getters return whatever was last stored in
 * the protected fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class ItemBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton cardView;

  @NonNull
  public final ProgressBar pbBreakdown;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvPercent;

  /**
   * These backing fields are written by the subclass setters and read back by the getters below;
   * they stay null until a setter runs.
   */
  @Bindable
  protected String mPercent;

  @Bindable
  protected String mCategory;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mProgress;

  /**
   * Stores the four views that the concrete subclass passes in, and hands _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton cardView, ProgressBar pbBreakdown, MaterialTextView tvDescription,
      MaterialTextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pbBreakdown = pbBreakdown;
    this.tvDescription = tvDescription;
    this.tvPercent = tvPercent;
  }

  public abstract void setPercent(@Nullable String percent);

  @Nullable
  public String getPercent() {
    return mPercent;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * Delegates to the four-argument overload using DataBindingUtil's default component.
   */
  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBreakdownBinding>inflateInternal(inflater, R.layout.item_breakdown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not placed in any view
   * group.
   */
  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBreakdownBinding>inflateInternal(inflater, R.layout.item_breakdown, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view came
   * from item_breakdown.
   */
  public static ItemBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBreakdownBinding)bind(component, view, R.layout.item_breakdown);
  }
}
