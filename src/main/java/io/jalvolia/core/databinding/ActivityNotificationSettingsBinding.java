/*
 * Declares the data-binding holder for activity_notification_settings: the dropdown as a nested
 * EliqSpinnerBinding, the llData layout, a NotificationsDisabledView, and two bindable variables,
 * a SettingsNotifications translation and a NotificationSettingsViewModel. The setters for those
 * variables are abstract and left to a concrete subclass. Every static factory funnels into
 * ViewDataBinding, either inflating the layout through inflateInternal or attaching to an existing
 * view through bind, and the overloads without a component pass DataBindingUtil's default one.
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

import io.jalvolia.core.R;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationsDisabledView;
import io.jalvolia.eliqmodels.translation.SettingsNotifications;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EliqSpinnerBinding dropdown;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final NotificationsDisabledView notificationsDisabledView;

  /**
   * Written by the subclass's setTranslation and read back by getTranslation; null until a value
   * is set.
   */
  @Bindable
  protected SettingsNotifications mTranslation;

  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  /**
   * The three leading parameters go straight to ViewDataBinding; the rest are views already
   * located, stored as final fields.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EliqSpinnerBinding dropdown, LinearLayout llData,
      NotificationsDisabledView notificationsDisabledView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.llData = llData;
    this.notificationsDisabledView = notificationsDisabledView;
  }

  public abstract void setTranslation(@Nullable SettingsNotifications Translation);

  @Nullable
  public SettingsNotifications getTranslation() {
    return mTranslation;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel ViewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers who never configure one reach the same path
    // as the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, matching the single-argument inflate it
    // serves.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
