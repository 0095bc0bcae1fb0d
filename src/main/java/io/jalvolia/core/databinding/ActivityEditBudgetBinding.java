/*
 * Declares the abstract data binding for the edit-budget layout. It exposes six views and the
 * binding of an included top bar as final fields, and it holds a bindable Budget translation.
 * setTranslation is abstract, so storing a translation and refreshing the views is left to a
 * subclass. getTranslation reads back whatever a subclass has stored. The static inflate and bind
 * overloads fall back to DataBindingUtil's default component and delegate to ViewDataBinding for
 * activity_edit_budget, then cast the result to this type.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_edit_budget. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityEditBudgetBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once by the constructor.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final MaterialButton btnDeleteBudget;

  @NonNull
  public final MaterialButton btnSaveBudget;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * This field holds the binding for the included top bar, not a View. Its views are reached
   * through that binding.
   */
  @NonNull
  public final TopbarBudgetBinding header;

  @NonNull
  public final MaterialTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvBudgetTitle;

  @Bindable
  protected io.jalvolia.eliqmodels.translation.Budget mTranslation;

  /**
   * Only subclasses call this constructor, and they supply the views in this parameter order.
   */
  protected ActivityEditBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountLayout,
      MaterialButton btnDeleteBudget,
      MaterialButton btnSaveBudget,
      TextInputEditText etAmount,
      TopbarBudgetBinding header,
      MaterialTextView tvAverage,
      AppCompatTextView tvBudgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.btnDeleteBudget = btnDeleteBudget;
    this.btnSaveBudget = btnSaveBudget;
    this.etAmount = etAmount;
    this.header = header;
    this.tvAverage = tvAverage;
    this.tvBudgetTitle = tvBudgetTitle;
  }

  /**
   * An implementation is expected to store the value and request a rebind. null is allowed.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.Budget translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_budget and returns its binding. With attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<ActivityEditBudgetBinding>inflateInternal(inflater, R.layout.activity_edit_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the new view is not attached.
    return ViewDataBinding.<ActivityEditBudgetBinding>inflateInternal(inflater, R.layout.activity_edit_budget, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of activity_edit_budget.
   */
  public static ActivityEditBudgetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_budget, or the cast fails.
    return (ActivityEditBudgetBinding)bind(component, view, R.layout.activity_edit_budget);
  }
}
