/*
 * Declares the typed view fields and the bindable translation for fragment_email_login, leaving
 * setTranslation to a subclass. The static inflate and bind methods differ only in whether they
 * pass an explicit component or DataBindingUtil.getDefaultComponent(). All of them go through
 * ViewDataBinding with this layout's ID, and the result is the subclass instance bound to the
 * tree.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

/**
 * Abstract binding for fragment_email_login. inflateInternal and bind supply the concrete instance.
 */
public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialButton loginAccount;

  @NonNull
  public final MaterialTextView showHelp;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextInputEditText username;

  @Bindable
  protected SignInStart mTranslation;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The view arguments arrive in a fixed
   * order, and a subclass must follow that order when it casts its found views.
   */
  protected FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingSpinner,
      MaterialButton login,
      MaterialButton loginAccount,
      MaterialTextView showHelp,
      TextInputLayout userNameLayout,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.loginAccount = loginAccount;
    this.showHelp = showHelp;
    this.userNameLayout = userNameLayout;
    this.username = username;
  }

  public abstract void setTranslation(@Nullable SignInStart translation);

  @Nullable
  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, but the value returned is still the
    // binding.
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root receives no layout parameters from a container.
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, null, false, component);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_email_login, or the cast fails.
    return (FragmentEmailLoginBinding)bind(component, view, R.layout.fragment_email_login);
  }
}
