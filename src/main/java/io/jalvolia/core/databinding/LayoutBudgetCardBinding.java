/*
 * Declares the base binding for the layout_budget_card layout. It keeps direct references to a
 * create-budget button, two date-range text views and four linear layouts. It also keeps nested
 * bindings for an included line layout and four budget item cards, covering month and week for
 * electricity and gas. One bindable Budget value is held; setTranslation is abstract and
 * getTranslation reads the field. The static inflate and bind methods pass
 * R.layout.layout_budget_card to ViewDataBinding, which supplies the concrete instance.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

/**
 * Abstract binding for layout_budget_card. inflateInternal and bind supply the concrete instance.
 */
public abstract class LayoutBudgetCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateBudget;

  @NonNull
  public final MaterialTextView dateRangeMonthly;

  @NonNull
  public final MaterialTextView dateRangeWeekly;

  /**
   * A nested binding rather than a view, so the line's own views are reached through it.
   */
  @NonNull
  public final LineBinding lastLine;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * The four card fields share the type CardBudgetItemBinding and are told apart only by which
   * field holds each one.
   */
  @NonNull
  public final CardBudgetItemBinding monthElectricity;

  @NonNull
  public final CardBudgetItemBinding monthGas;

  @NonNull
  public final CardBudgetItemBinding weekElectricity;

  @NonNull
  public final CardBudgetItemBinding weekGas;

  /**
   * Null until setTranslation stores a value.
   */
  @Bindable
  protected Budget mTranslation;

  /**
   * The argument order matches slots 1 to 12 in the id map that builds this object.
   */
  protected LayoutBudgetCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateBudget,
      MaterialTextView dateRangeMonthly,
      MaterialTextView dateRangeWeekly,
      LineBinding lastLine,
      LinearLayout llData,
      LinearLayout llMonth,
      LinearLayout llNoData,
      LinearLayout llWeek,
      CardBudgetItemBinding monthElectricity,
      CardBudgetItemBinding monthGas,
      CardBudgetItemBinding weekElectricity,
      CardBudgetItemBinding weekGas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateBudget = btnCreateBudget;
    this.dateRangeMonthly = dateRangeMonthly;
    this.dateRangeWeekly = dateRangeWeekly;
    this.lastLine = lastLine;
    this.llData = llData;
    this.llMonth = llMonth;
    this.llNoData = llNoData;
    this.llWeek = llWeek;
    this.monthElectricity = monthElectricity;
    this.monthGas = monthGas;
    this.weekElectricity = weekElectricity;
    this.weekGas = weekGas;
  }

  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the card view is added to root. Otherwise
    // root only gives it layout parameters, if present.
    return ViewDataBinding.<LayoutBudgetCardBinding>inflateInternal(inflater, R.layout.layout_budget_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach.
    return ViewDataBinding.<LayoutBudgetCardBinding>inflateInternal(inflater, R.layout.layout_budget_card, null, false, component);
  }

  @NonNull
  public static LayoutBudgetCardBinding bind(@NonNull View view) {
    // view must be the root of a layout_budget_card inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBudgetCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_budget_card, or the cast fails.
    return (LayoutBudgetCardBinding)bind(component, view, R.layout.layout_budget_card);
  }
}
