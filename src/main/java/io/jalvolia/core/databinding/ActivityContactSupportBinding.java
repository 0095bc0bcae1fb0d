/*
 * Declares the view fields and the translation variable for the contact support layout, and the
 * static entry points that inflate or bind it. The subclass that implements setTranslation copies
 * views out of the bindings array into these final fields through the protected constructor. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads then inflate or bind
 * R.layout.activity_contact_support.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking;

public abstract class ActivityContactSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appCompatTextView3;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final AppCompatImageView llBackArrow;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final ConstraintLayout toolbarTopbar;

  @NonNull
  public final MaterialTextView tvDes2;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescription2;

  /**
   * The current translation source for the screen's texts. The subclass assigns it in
   * setTranslation, and getTranslation returns it.
   */
  @Bindable
  protected SignInMagicLinkNotWorking mTranslation;

  protected ActivityContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView appCompatTextView3, MaterialButton btnEmail, ImageView contactIcon,
      LinearLayout contactLayout, TextView contactText, AppCompatImageView llBackArrow,
      SpinKitView loadingSpinner, ConstraintLayout toolbarTopbar, MaterialTextView tvDes2,
      MaterialTextView tvDescription, MaterialTextView tvDescription2) {
    // _localFieldCount is the number of observable fields the subclass will register; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.btnEmail = btnEmail;
    this.contactIcon = contactIcon;
    this.contactLayout = contactLayout;
    this.contactText = contactText;
    this.llBackArrow = llBackArrow;
    this.loadingSpinner = loadingSpinner;
    this.toolbarTopbar = toolbarTopbar;
    this.tvDes2 = tvDes2;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
  }

  /**
   * Implementations must store the value in mTranslation and schedule a rebind so the texts
   * update.
   */
  public abstract void setTranslation(@Nullable SignInMagicLinkNotWorking translation);

  @Nullable
  public SignInMagicLinkNotWorking getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true, which matches LayoutInflater's
    // own rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any hierarchy,
    // so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, null, false, component);
  }

  public static ActivityContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_contact_support. The layout id passed
    // here selects which binding class is created.
    return (ActivityContactSupportBinding)bind(component, view, R.layout.activity_contact_support);
  }
}
