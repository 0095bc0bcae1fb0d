/*
 * Gives typed access to the activity_create_budget layout. It holds an amount input with its
 * TextInputLayout, a create button, two RadioGroup fields, four MaterialRadioButton fields, an
 * average text view and an included header with its own TopbarBudgetBinding. It also holds one
 * bindable Budget translation. inflate creates the tree from the layout and bind wraps one already
 * created, both through ViewDataBinding with a binding component. A subclass implements
 * setTranslation, and getTranslation returns the stored field.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

/**
 * Abstract binding for activity_create_budget. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityCreateBudgetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final MaterialButton btnCreateBudget;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * fuel names a RadioGroup, not a value. fuelElectricity and fuelGas are radio buttons, each with
   * a field of its own.
   */
  @NonNull
  public final RadioGroup fuel;

  @NonNull
  public final MaterialRadioButton fuelElectricity;

  @NonNull
  public final MaterialRadioButton fuelGas;

  /**
   * Included layout bound as a child, so its views are reached through header rather than through
   * this class.
   */
  @NonNull
  public final TopbarBudgetBinding header;

  /**
   * A second RadioGroup, distinct from fuel. Reading a selection means asking the right group,
   * since both have the same type.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbMonth;

  @NonNull
  public final MaterialRadioButton rbWeek;

  @NonNull
  public final MaterialTextView tvAverage;

  /**
   * Null until setTranslation runs in the subclass.
   */
  @Bindable
  protected Budget mTranslation;

  /**
   * Eleven views, assigned once to final fields after the base constructor returns.
   */
  protected ActivityCreateBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountLayout,
      MaterialButton btnCreateBudget,
      TextInputEditText etAmount,
      RadioGroup fuel,
      MaterialRadioButton fuelElectricity,
      MaterialRadioButton fuelGas,
      TopbarBudgetBinding header,
      RadioGroup radioGroup,
      MaterialRadioButton rbMonth,
      MaterialRadioButton rbWeek,
      MaterialTextView tvAverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.btnCreateBudget = btnCreateBudget;
    this.etAmount = etAmount;
    this.fuel = fuel;
    this.fuelElectricity = fuelElectricity;
    this.fuelGas = fuelGas;
    this.header = header;
    this.radioGroup = radioGroup;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.tvAverage = tvAverage;
  }

  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component route to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_budget with the given component and
    // returns the binding for its root.
    return ViewDataBinding.<ActivityCreateBudgetBinding>inflateInternal(inflater, R.layout.activity_create_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityCreateBudgetBinding>inflateInternal(inflater, R.layout.activity_create_budget, null, false, component);
  }

  @NonNull
  public static ActivityCreateBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The call below goes to ViewDataBinding's static bind(Object, View, int), chosen by its
   * argument types, not to this two-argument method.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_create_budget, or the cast fails.
    return (ActivityCreateBudgetBinding)bind(component, view, R.layout.activity_create_budget);
  }
}
