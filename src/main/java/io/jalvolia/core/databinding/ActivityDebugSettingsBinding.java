/*
 * Declares the abstract data binding for the debug-settings layout. It exposes three buttons, two
 * text views and a LinearLayout as final fields that are set once by the protected constructor.
 * Static inflate and bind overloads use DataBindingUtil's default component unless one is given.
 * The deprecated overloads delegate to ViewDataBinding, which inflates or binds
 * activity_debug_settings and returns the concrete subclass cast to this type.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_debug_settings. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityDebugSettingsBinding extends ViewDataBinding {
  /**
   * Each field name is the camel-case form of its view id, so the id build_text becomes buildText.
   * The ids without underscores keep their names.
   */
  @NonNull
  public final MaterialButton btnClearAccessToken;

  @NonNull
  public final MaterialButton btnClearRefreshToken;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Its id in the layout is build_text.
   */
  @NonNull
  public final MaterialTextView buildText;

  /**
   * Its id in the layout is debug_list.
   */
  @NonNull
  public final LinearLayout debugList;

  /**
   * Its id in the layout is device_token_text.
   */
  @NonNull
  public final MaterialTextView deviceTokenText;

  /**
   * Only subclasses call this constructor. The views must be passed in this order because the
   * subclass fills the arguments by slot index.
   */
  protected ActivityDebugSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClearAccessToken,
      MaterialButton btnClearRefreshToken,
      MaterialButton btnSave,
      MaterialTextView buildText,
      LinearLayout debugList,
      MaterialTextView deviceTokenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearAccessToken = btnClearAccessToken;
    this.btnClearRefreshToken = btnClearRefreshToken;
    this.btnSave = btnSave;
    this.buildText = buildText;
    this.debugList = debugList;
    this.deviceTokenText = deviceTokenText;
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDebugSettingsBinding>inflateInternal(inflater, R.layout.activity_debug_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ActivityDebugSettingsBinding>inflateInternal(inflater, R.layout.activity_debug_settings, null, false, component);
  }

  @NonNull
  public static ActivityDebugSettingsBinding bind(@NonNull View view) {
    // Goes through the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_debug_settings, or the cast fails.
    return (ActivityDebugSettingsBinding)bind(component, view, R.layout.activity_debug_settings);
  }
}
