/*
 * Gives typed access to the progress bar and web view of activity_sign_up_verification through the
 * data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and every bind overload ends in ViewDataBinding.bind with the same id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor is reached only from a subclass, which passes the views it found up into the two
 * final fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_sign_up_verification. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivitySignUpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final WebView webView;

  protected ActivitySignUpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarWeb,
      WebView webView) {
    // The local field count goes to ViewDataBinding before the views are stored; both fields are
    // final, so they are set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarWeb = progressBarWeb;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySignUpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that every inflate with a parent shares one call
    // into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpVerificationBinding>inflateInternal(inflater, R.layout.activity_sign_up_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller places
    // getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivitySignUpVerificationBinding>inflateInternal(inflater, R.layout.activity_sign_up_verification, null, false, component);
  }

  @NonNull
  public static ActivitySignUpVerificationBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sign_up_verification, or the cast fails.
    return (ActivitySignUpVerificationBinding)bind(component, view, R.layout.activity_sign_up_verification);
  }
}
