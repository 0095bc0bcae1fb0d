/*
 * Declares the data-binding type for fragment_settings_list. It exposes a top LinearLayoutCompat
 * and the settings RecyclerView as fields, which subclasses set through the protected constructor.
 * Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout id. Overloads without a component pass DataBindingUtil's default component, and the
 * object the library creates for the layout is cast to this type.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.jalvolia.core.R;

public abstract class FragmentSettingsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed local fields.
   */
  protected FragmentSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTop, RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rvSetting = rvSetting;
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is done inside inflateInternal using attachToRoot
    // directly.
    return ViewDataBinding.<FragmentSettingsListBinding>inflateInternal(inflater, R.layout.fragment_settings_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSettingsListBinding>inflateInternal(inflater, R.layout.fragment_settings_list, null, false, component);
  }

  @NonNull
  public static FragmentSettingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, which returns a general ViewDataBinding; the cast
    // narrows it to this type.
    return (FragmentSettingsListBinding)bind(component, view, R.layout.fragment_settings_list);
  }
}
