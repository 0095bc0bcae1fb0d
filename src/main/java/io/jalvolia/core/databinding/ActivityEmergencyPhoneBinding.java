/*
 * Declares the abstract data binding for the emergency-phone layout. It exposes two layouts and
 * one text view as final fields and holds a bindable EmergencyPhoneNumber translation.
 * setTranslation is abstract, and getTranslation returns the value a subclass has stored, or null.
 * The static inflate and bind overloads use DataBindingUtil's default component unless one is
 * passed. They delegate to ViewDataBinding for activity_emergency_phone and cast the result to
 * this type.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_emergency_phone. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityEmergencyPhoneBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once by the constructor.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * This is a LinearLayoutCompat, unlike llPhone, which is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * The field is observable through getTranslation. A subclass's setTranslation writes it.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber mTranslation;

  /**
   * Only subclasses call this constructor, and they pass the views in this order.
   */
  protected ActivityEmergencyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPhone,
      MaterialTextView materialTextView,
      LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
    this.materialTextView = materialTextView;
    this.topLayout = topLayout;
  }

  /**
   * The translation may be null. Storing it and updating the views is left to the implementation.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEmergencyPhoneBinding>inflateInternal(inflater, R.layout.activity_emergency_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent, so the view stays unattached.
    return ViewDataBinding.<ActivityEmergencyPhoneBinding>inflateInternal(inflater, R.layout.activity_emergency_phone, null, false, component);
  }

  public static ActivityEmergencyPhoneBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of activity_emergency_phone.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_emergency_phone, or the cast fails.
    return (ActivityEmergencyPhoneBinding)bind(component, view, R.layout.activity_emergency_phone);
  }
}
