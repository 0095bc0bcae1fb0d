/*
 * Gives typed access to the activity_contact_us layout: three LinearLayout fields plus one
 * bindable SettingsContact translation. ActivityContactUsBindingImpl supplies the constructor
 * arguments and implements setTranslation. This class stores the views and returns the stored
 * translation. inflate builds the tree from the layout and bind wraps one already built, both
 * through ViewDataBinding.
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
import io.jalvolia.eliqmodels.translation.SettingsContact;

/**
 * Abstract binding for activity_contact_us. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llSocialMedia;

  /**
   * Set by setTranslation in the subclass, which also marks the binding dirty and schedules a
   * rebind.
   */
  @Bindable
  protected SettingsContact mTranslation;

  /**
   * The three layouts are the ones the subclass finds by id and passes from its mapBindings slots
   * 1 to 3.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContactInfo,
      LinearLayout llIcons,
      LinearLayout llSocialMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactInfo = llContactInfo;
    this.llIcons = llIcons;
    this.llSocialMedia = llSocialMedia;
  }

  public abstract void setTranslation(@Nullable SettingsContact translation);

  @Nullable
  public SettingsContact getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. A null default is passed on as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * Wraps an inflated activity_contact_us tree using the default component; it inflates nothing.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because of the argument order, the call below resolves to ViewDataBinding's static
   * bind(Object, View, int), so this method does not call itself.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_contact_us, or the cast fails.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
