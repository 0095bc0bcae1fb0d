/*
 * Declares the fields and static entry points of a data-bound view for activity_login_magic_link.
 * It holds eleven views: a top bar with a back arrow, a logo, a username field in its input
 * layout, a login button, a loading spinner, a help text and a description. It also carries a
 * bindable SignInStart stored as the translation. The concrete subclass maps the views and
 * implements setTranslation, and getTranslation returns whatever was last stored. All inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, taking DataBindingUtil's default component when none is given.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_login_magic_link. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityLoginMagicLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialTextView showHelp;

  @NonNull
  public final ConstraintLayout toolbarTopbar;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextInputEditText username;

  /**
   * Assigned only by the subclass's setTranslation, and null until then.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.SignInStart mTranslation;

  /**
   * The views must be passed in exactly this order. Several share a type: two ConstraintLayouts,
   * two AppCompatImageViews and two MaterialTextViews. A swapped pair still compiles but points
   * the fields at the wrong views.
   */
  protected ActivityLoginMagicLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop,
      AppCompatImageView ivArrow,
      LinearLayout llBackArrow,
      SpinKitView loadingSpinner,
      MaterialButton login,
      AppCompatImageView logo,
      MaterialTextView showHelp,
      ConstraintLayout toolbarTopbar,
      MaterialTextView tvDescription,
      TextInputLayout userNameLayout,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivArrow = ivArrow;
    this.llBackArrow = llBackArrow;
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.logo = logo;
    this.showHelp = showHelp;
    this.toolbarTopbar = toolbarTopbar;
    this.tvDescription = tvDescription;
    this.userNameLayout = userNameLayout;
    this.username = username;
  }

  /**
   * Only the subclass stores the value and decides which views take its texts.
   */
  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.SignInStart getTranslation() {
    // Returns the stored value without touching the views.
    return mTranslation;
  }

  @NonNull
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the component creates for it.
    return ViewDataBinding.<ActivityLoginMagicLinkBinding>inflateInternal(inflater, R.layout.activity_login_magic_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMagicLinkBinding>inflateInternal(inflater, R.layout.activity_login_magic_link, null, false, component);
  }

  public static ActivityLoginMagicLinkBinding bind(@NonNull View view) {
    // Binds with the default component. Any view other than this layout's root fails the cast
    // below.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMagicLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login_magic_link, or the cast fails.
    return (ActivityLoginMagicLinkBinding)bind(component, view, R.layout.activity_login_magic_link);
  }
}
