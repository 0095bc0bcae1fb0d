/*
 * Gives typed access to the activity_consent_settings layout. It holds a SwitchMaterial, two
 * AppCompatTextView fields (textDescription and buttonLink) and an included layout with its own
 * LineBinding. It also holds one bindable HighResDataConsentViewModel, stored by setViewModel,
 * which a subclass implements; getViewModel just returns the field. inflate builds the tree and
 * bind wraps an existing one, both through ViewDataBinding with a binding component.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_consent_settings. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityConsentSettingsBinding extends ViewDataBinding {
  /**
   * Included layout, so its own views sit behind this child binding.
   */
  @NonNull
  public final LineBinding btnLine;

  @NonNull
  public final AppCompatTextView buttonLink;

  @NonNull
  public final SwitchMaterial switchConsent;

  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * The only bindable field of this class. It stays null until setViewModel runs.
   */
  @Bindable
  protected io.jalvolia.core.consent.ui.HighResDataConsentViewModel mViewModel;

  /**
   * Receives four views. _localFieldCount comes from the subclass and sizes the base class's
   * observer slots.
   */
  protected ActivityConsentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineBinding btnLine,
      AppCompatTextView buttonLink,
      SwitchMaterial switchConsent,
      AppCompatTextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLine = btnLine;
    this.buttonLink = buttonLink;
    this.switchConsent = switchConsent;
    this.textDescription = textDescription;
  }

  public abstract void setViewModel(@Nullable io.jalvolia.core.consent.ui.HighResDataConsentViewModel viewModel);

  @Nullable
  public io.jalvolia.core.consent.ui.HighResDataConsentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument inflate with the default binding component, which is null unless one
    // has been set app-wide.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentSettingsBinding>inflateInternal(inflater, R.layout.activity_consent_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityConsentSettingsBinding>inflateInternal(inflater, R.layout.activity_consent_settings, null, false, component);
  }

  public static ActivityConsentSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The line below calls the static bind(Object, View, int) of ViewDataBinding, not this overload.
   */
  @Deprecated
  public static ActivityConsentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_consent_settings, or the cast fails.
    return (ActivityConsentSettingsBinding)bind(component, view, R.layout.activity_consent_settings);
  }
}
