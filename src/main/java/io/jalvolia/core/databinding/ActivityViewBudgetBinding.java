/*
 * Gives typed access to the edit button, line chart and description text of activity_view_budget,
 * plus one bindable translation value, through the data binding library. Each inflate overload
 * reaches ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind,
 * with this layout's resource id; the overloads without a component use the default one. The
 * translation is written through the abstract setTranslation that a subclass implements and read
 * back through getTranslation.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_view_budget. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityViewBudgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialTextView tvDescription;

  @Bindable
  protected io.jalvolia.eliqmodels.translation.Budget mTranslation;

  protected ActivityViewBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEdit,
      LineChart lineChart,
      MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.lineChart = lineChart;
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and when the views are
   * refreshed. null is accepted.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.Budget translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBudgetBinding>inflateInternal(inflater, R.layout.activity_view_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent given.
    return ViewDataBinding.<ActivityViewBudgetBinding>inflateInternal(inflater, R.layout.activity_view_budget, null, false, component);
  }

  public static ActivityViewBudgetBinding bind(@NonNull View view) {
    // Delegates to the component overload, which casts the result of ViewDataBinding.bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_view_budget, or the cast fails.
    return (ActivityViewBudgetBinding)bind(component, view, R.layout.activity_view_budget);
  }
}
