/*
 * Declares the fields and static entry points of a data-bound view for
 * activity_login_key_cloak_verification. It covers a WebView, a LinearLayoutCompat, a ProgressBar,
 * a SpinKitView loading indicator and a description text, plus a SignInStart held as the bindable
 * translation. The concrete subclass assigns the views and implements setTranslation. This class
 * stores nothing else and returns the value through getTranslation. Each inflate and bind overload
 * routes into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component unless one is given.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_login_key_cloak_verification. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityLoginKeyCloakVerificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llWebView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass's setTranslation, and null before any call.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.SignInStart mTranslation;

  /**
   * _localFieldCount is forwarded unchanged. The five views must arrive in this order, which the
   * subclass supplies after mapping the tree.
   */
  protected ActivityLoginKeyCloakVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llWebView,
      SpinKitView loading,
      ProgressBar progressBarWeb,
      MaterialTextView tvDescription,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebView = llWebView;
    this.loading = loading;
    this.progressBarWeb = progressBarWeb;
    this.tvDescription = tvDescription;
    this.webView = webView;
  }

  /**
   * Only the subclass stores the value into mTranslation and decides which views react to it.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.SignInStart getTranslation() {
    // Returns the stored value and performs no rebind.
    return mTranslation;
  }

  @NonNull
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginKeyCloakVerificationBinding>inflateInternal(inflater, R.layout.activity_login_key_cloak_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginKeyCloakVerificationBinding>inflateInternal(inflater, R.layout.activity_login_key_cloak_verification, null, false, component);
  }

  public static ActivityLoginKeyCloakVerificationBinding bind(@NonNull View view) {
    // Uses the default component. The view must be this layout's root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginKeyCloakVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login_key_cloak_verification, or the cast fails.
    return (ActivityLoginKeyCloakVerificationBinding)bind(component, view, R.layout.activity_login_key_cloak_verification);
  }
}
