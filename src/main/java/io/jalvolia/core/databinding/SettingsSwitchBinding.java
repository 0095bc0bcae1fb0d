/*
 * Wraps the settings_switch layout: a LinearLayout root holding a MaterialTextView,
 * featureKeyText, and a SwitchMaterial, featureSwitch, both required. Inflation and direct binding
 * both end in bind, which checks the two children in order before building the binding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView featureKeyText;

  @NonNull
  public final SwitchMaterial featureSwitch;

  private SettingsSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView featureKeyText, @NonNull SwitchMaterial featureSwitch) {
    this.rootView = rootView;
    this.featureKeyText = featureKeyText;
    this.featureSwitch = featureSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, and id is reassigned before each one, so after a break it names the
      // first child that was missing.
      id = R.id.feature_key_text;
      MaterialTextView featureKeyText = ViewBindings.findChildViewById(rootView, id);
      if (featureKeyText == null) {
        break missingId;
      }

      // Only reached once featureKeyText exists. If both children are missing, the error reports
      // feature_key_text alone.
      id = R.id.feature_switch;
      SwitchMaterial featureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      return new SettingsSwitchBinding((LinearLayout) rootView, featureKeyText, featureSwitch);
    }
    // getResourceName gives the full name of the missing id, for example one ending in
    // id/feature_switch when only the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
