/*
 * Gives typed access to the bottom navigation bar, a plain background view and the tab pager of
 * activity_tab_bar through the data binding library. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads through ViewDataBinding.bind, always
 * with R.layout.activity_tab_bar. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is passed. A subclass supplies the views to the protected
 * constructor, which stores them in three final fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_tab_bar. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityTabBarBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View dialogBackground;

  @NonNull
  public final ViewPager2 vpTabs;

  protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView,
      View dialogBackground,
      ViewPager2 vpTabs) {
    // The superclass constructor runs first; the three views are then stored once and cannot be
    // replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.dialogBackground = dialogBackground;
    this.vpTabs = vpTabs;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that this overload and the deprecated one share one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the library decides how the root is attached to
    // root.
    return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller attaches it.
    return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, null, false, component);
  }

  @NonNull
  public static ActivityTabBarBinding bind(@NonNull View view) {
    // Delegates so that both bind forms reach ViewDataBinding.bind with the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_tab_bar, or the cast fails.
    return (ActivityTabBarBinding)bind(component, view, R.layout.activity_tab_bar);
  }
}
