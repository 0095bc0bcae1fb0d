/*
 * Declares the fields and static entry points of a data-bound view for activity_login_account: a
 * loading spinner, a login button and a username field, plus a bindable SignInStart value. The
 * concrete subclass maps the views and decides how setSignIn updates them. This class only stores
 * the value so getSignIn can return it. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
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

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

/**
 * Abstract binding for activity_login_account. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextInputEditText username;

  /**
   * Assigned only by the subclass's setSignIn, and null until then.
   */
  @Bindable
  protected SignInStart mSignIn;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The subclass passes the views in this
   * order after mapping the tree.
   */
  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingSpinner,
      MaterialButton login,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.username = username;
  }

  /**
   * The subclass stores the value and schedules the login button text to update; null clears that
   * text.
   */
  public abstract void setSignIn(@Nullable SignInStart signIn);

  @Nullable
  public SignInStart getSignIn() {
    // Returns the stored value only; it never reads the views.
    return mSignIn;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  @NonNull
  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login_account, or the cast fails.
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
