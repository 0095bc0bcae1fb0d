/*
 * Declares the abstract data binding for the home-profile confirmation layout. It exposes two
 * buttons and two text views as final fields and holds a bindable HomeProfilePrompt translation.
 * setTranslation is abstract, and its implementation stores the value that getTranslation returns.
 * The static inflate and bind overloads fall back to DataBindingUtil's default component. They
 * delegate to ViewDataBinding for activity_home_profile_confirmation and cast the result to this
 * type.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt;

/**
 * Abstract binding for activity_home_profile_confirmation. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityHomeProfileConfirmationBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once by the constructor. All four receive text from the
   * translation.
   */
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The field is observable through getTranslation. It is written by the subclass's
   * setTranslation, and that method reports the change with notifyPropertyChanged.
   */
  @Bindable
  protected HomeProfilePrompt mTranslation;

  /**
   * Only subclasses call this constructor, and they pass the views in this parameter order.
   */
  protected ActivityHomeProfileConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetStarted,
      MaterialButton btnSkip,
      MaterialTextView tvDescription,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnSkip = btnSkip;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * null is accepted. In the implementation, null clears the four texts on the next pass.
   */
  public abstract void setTranslation(@Nullable HomeProfilePrompt translation);

  @Nullable
  public HomeProfilePrompt getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<ActivityHomeProfileConfirmationBinding>inflateInternal(inflater, R.layout.activity_home_profile_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the new view is not attached.
    return ViewDataBinding.<ActivityHomeProfileConfirmationBinding>inflateInternal(inflater, R.layout.activity_home_profile_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityHomeProfileConfirmationBinding bind(@NonNull View view) {
    // Goes through the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_home_profile_confirmation, or the cast fails.
    return (ActivityHomeProfileConfirmationBinding)bind(component, view, R.layout.activity_home_profile_confirmation);
  }
}
