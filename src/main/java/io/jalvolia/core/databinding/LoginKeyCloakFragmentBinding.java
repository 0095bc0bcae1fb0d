/*
 * Declares the data-binding type for a login screen with a ConstraintLayout, a SpinKitView, a
 * Button and a FragmentContainerView, plus one bindable translation variable of type SignInStart.
 * Subclasses implement setTranslation and update the views from it; getTranslation reads back the
 * last value stored in mTranslation. The static inflate and bind overloads go through
 * ViewDataBinding with R.layout.login_key_cloak_fragment, using DataBindingUtil's default
 * component unless one is passed to a deprecated overload.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.ybq.android.spinkit.SpinKitView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class LoginKeyCloakFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final Button login;

  @NonNull
  public final FragmentContainerView onBoardingFragment;

  @Bindable
  protected SignInStart mTranslation;

  protected LoginKeyCloakFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, SpinKitView loadingSpinner, Button login,
      FragmentContainerView onBoardingFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.onBoardingFragment = onBoardingFragment;
  }

  /**
   * Left to subclasses; LoginKeyCloakFragmentBindingImpl stores the value in mTranslation, flags
   * it dirty and requests a rebind.
   */
  public abstract void setTranslation(@Nullable SignInStart translation);

  @Nullable
  public SignInStart getTranslation() {
    // Returns the stored value as is, which may be null.
    return mTranslation;
  }

  @NonNull
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, so no addView call is made here.
    return ViewDataBinding.<LoginKeyCloakFragmentBinding>inflateInternal(inflater, R.layout.login_key_cloak_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginKeyCloakFragmentBinding>inflateInternal(inflater, R.layout.login_key_cloak_fragment, null, false, component);
  }

  @NonNull
  public static LoginKeyCloakFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginKeyCloakFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding to build; the result is cast back to this
    // type.
    return (LoginKeyCloakFragmentBinding)bind(component, view, R.layout.login_key_cloak_fragment);
  }
}
