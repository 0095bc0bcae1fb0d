/*
 * Gives typed access to the icon, top row and heading text of claim_request_card, plus one
 * bindable model value, through the data binding library. inflate goes through
 * ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, with this layout's
 * resource id in both; the default component is used when none is given. The model is written
 * through the abstract setModel, which a subclass implements, and read through getModel, which
 * returns the protected field.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Abstract binding for claim_request_card. inflateInternal and bind supply the concrete instance.
 */
public abstract class ClaimRequestCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout lLayoutTop;

  @NonNull
  public final AppCompatTextView tvHeading;

  @Bindable
  protected io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest mModel;

  protected ClaimRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon,
      LinearLayout lLayoutTop,
      AppCompatTextView tvHeading) {
    // The views are stored after the superclass constructor and are final, so a binding always
    // refers to the same views.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.lLayoutTop = lLayoutTop;
    this.tvHeading = tvHeading;
  }

  /**
   * The subclass implementation decides how the model is stored and when the bound views update.
   * null is allowed.
   */
  public abstract void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest model);

  @Nullable
  public io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest getModel() {
    return mModel;
  }

  @NonNull
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that all parent-taking inflates share one call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes straight through to the library's inflation.
    return ViewDataBinding.<ClaimRequestCardBinding>inflateInternal(inflater, R.layout.claim_request_card, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is returned unattached, which suits callers that add it
    // themselves.
    return ViewDataBinding.<ClaimRequestCardBinding>inflateInternal(inflater, R.layout.claim_request_card, null, false, component);
  }

  public static ClaimRequestCardBinding bind(@NonNull View view) {
    // Delegates so that both bind forms use the same layout id check.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimRequestCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of claim_request_card, or the cast fails.
    return (ClaimRequestCardBinding)bind(component, view, R.layout.claim_request_card);
  }
}
