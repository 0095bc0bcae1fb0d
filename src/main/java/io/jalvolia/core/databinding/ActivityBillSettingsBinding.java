/*
 * Gives typed access to the views and variables of the activity_bill_settings layout: a save
 * button, a radio group with two radio buttons, an email field and three bindable values (bill
 * settings texts, save button text and a BillSettingsViewModel). Instances come from inflate,
 * which builds the view tree, or from bind, which wraps a tree already built from that layout.
 * Both pass a binding component, which is the default one unless the caller gives one. The setters
 * are abstract, so a subclass decides how a new value reaches the views, while the getters only
 * read the protected fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_bill_settings. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityBillSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final MaterialRadioButton radioButtonDigital;

  @NonNull
  public final MaterialRadioButton radioButtonPaper;

  @NonNull
  public final RadioGroup radioGroupBills;

  @NonNull
  public final EditText textEmail;

  /**
   * Values held for the layout. Each stays null until its setter runs, and the getters return
   * whatever was last stored.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.CgeBillSettings mCgeBillSettings;

  @Bindable
  protected String mSaveButtonText;

  @Bindable
  protected io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityBillSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave,
      MaterialRadioButton radioButtonDigital,
      MaterialRadioButton radioButtonPaper,
      RadioGroup radioGroupBills,
      EditText textEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.radioButtonDigital = radioButtonDigital;
    this.radioButtonPaper = radioButtonPaper;
    this.radioGroupBills = radioGroupBills;
    this.textEmail = textEmail;
  }

  public abstract void setCgeBillSettings(@Nullable io.jalvolia.eliqmodels.translation.CgeBillSettings cgeBillSettings);

  @Nullable
  public io.jalvolia.eliqmodels.translation.CgeBillSettings getCgeBillSettings() {
    return mCgeBillSettings;
  }

  public abstract void setSaveButtonText(@Nullable String saveButtonText);

  @Nullable
  public String getSaveButtonText() {
    return mSaveButtonText;
  }

  public abstract void setViewModel(@Nullable io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel viewModel);

  @Nullable
  public io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSettingsBinding>inflateInternal(inflater, R.layout.activity_bill_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
   * parent and the caller must add the view itself.
   */
  @NonNull
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSettingsBinding>inflateInternal(inflater, R.layout.activity_bill_settings, null, false, component);
  }

  public static ActivityBillSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument bind call below resolves to the static ViewDataBinding.bind(Object, View,
   * int), not back to this method, so it does not recurse.
   */
  @Deprecated
  public static ActivityBillSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_bill_settings, or the cast fails.
    return (ActivityBillSettingsBinding)bind(component, view, R.layout.activity_bill_settings);
  }
}
