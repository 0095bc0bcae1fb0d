/*
 * Declares the data-binding type for a header layout with two FloatingActionButtons, two
 * FrameLayouts and a badge MaterialTextView. Concrete subclasses do the wiring; the static inflate
 * and bind methods reach that subclass through ViewDataBinding using
 * R.layout.layout_top_left_right. Overloads without a component pass DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly. No bindable variables are declared,
 * so the view fields are the whole public surface.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class LayoutTopLeftRightBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabContact;

  @NonNull
  public final FloatingActionButton fabNotifications;

  @NonNull
  public final FrameLayout ivContact;

  @NonNull
  public final FrameLayout ivNotifications;

  @NonNull
  public final MaterialTextView notificationBadge;

  /**
   * The views arrive already resolved from the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected LayoutTopLeftRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabContact, FloatingActionButton fabNotifications,
      FrameLayout ivContact, FrameLayout ivNotifications, MaterialTextView notificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabContact = fabContact;
    this.fabNotifications = fabNotifications;
    this.ivContact = ivContact;
    this.ivNotifications = ivNotifications;
    this.notificationBadge = notificationBadge;
  }

  @NonNull
  public static LayoutTopLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, so unlike the view-binding classes nothing here
    // calls addView.
    return ViewDataBinding.<LayoutTopLeftRightBinding>inflateInternal(inflater, R.layout.layout_top_left_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root keeps default layout params.
    return ViewDataBinding.<LayoutTopLeftRightBinding>inflateInternal(inflater, R.layout.layout_top_left_right, null, false, component);
  }

  @NonNull
  public static LayoutTopLeftRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopLeftRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding to create for the view; the result comes
    // back as a ViewDataBinding and is cast to this type.
    return (LayoutTopLeftRightBinding)bind(component, view, R.layout.layout_top_left_right);
  }
}
