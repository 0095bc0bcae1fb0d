/*
 * Declares the typed view fields and the magic-link translation variable for the email
 * verification layout, together with the static inflate and bind entry points that create the
 * binding. The constructor sets the view fields once, from views that its subclass has already
 * located. setMagicLink is abstract, so the subclass records the new value and schedules the
 * refresh. Each overload without a component argument forwards to its counterpart using
 * DataBindingUtil's default component.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink;

public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnEmailApp;

  @NonNull
  public final MaterialButton contactSupport;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView llBackArrow;

  @NonNull
  public final LinearLayout toolbarTopbar;

  /**
   * Holds the last value given to setMagicLink and may be null; getMagicLink returns it, and the
   * subclass reads it when updating the views.
   */
  @Bindable
  protected SignInVerifyMagicLink mMagicLink;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the
   * subclass shown passes 0.
   */
  protected ActivityEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, MaterialButton btnEmailApp,
      MaterialButton contactSupport, TextView emailTextView, LinearLayout linearLayout,
      AppCompatImageView llBackArrow, LinearLayout toolbarTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnEmailApp = btnEmailApp;
    this.contactSupport = contactSupport;
    this.emailTextView = emailTextView;
    this.linearLayout = linearLayout;
    this.llBackArrow = llBackArrow;
    this.toolbarTopbar = toolbarTopbar;
  }

  public abstract void setMagicLink(@Nullable SignInVerifyMagicLink magicLink);

  @Nullable
  public SignInVerifyMagicLink getMagicLink() {
    return mMagicLink;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that configure no DataBindingComponent get the default one this way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_email_verification layout and returns its binding. The
    // layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without parent layout params and is never attached.
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, null, false, component);
  }

  public static ActivityEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base class bind returns the general binding type for the
    // activity_email_verification layout.
    return (ActivityEmailVerificationBinding)bind(component, view, R.layout.activity_email_verification);
  }
}
