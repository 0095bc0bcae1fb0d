/*
 * Declares the data-binding holder for activity_outages_card. It exposes three buttons, a heading,
 * an alert icon, an ExpandableTextView, several LinearLayout containers, a ConstraintLayout data
 * view, and three nested bindings: two LineBinding separators and a LayoutProgressBarBinding. A
 * single bindable CgeHomeOutages model is stored in mModel, with its setter left to a concrete
 * subclass. The static inflate and bind overloads all go through ViewDataBinding with either the
 * caller's component or DataBindingUtil's default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.ExpandableTextView;
import io.jalvolia.eliqmodels.translation.CgeHomeOutages;

public abstract class ActivityOutagesCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final MaterialButton btnSupplyMap;

  @NonNull
  public final MaterialButton btnViewOutages;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final AppCompatImageView ivAlert;

  /**
   * lineView and separator are two separate includes, each exposed through its own LineBinding.
   */
  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTextView;

  /**
   * The included progress layout is exposed as its own binding, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final LineBinding separator;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Set by the subclass's setModel and returned by getModel; null until a model is set.
   */
  @Bindable
  protected CgeHomeOutages mModel;

  /**
   * The first three parameters go to ViewDataBinding; the remaining thirteen are stored in the
   * same order as the fields.
   */
  protected ActivityOutagesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReport, MaterialButton btnSupplyMap, MaterialButton btnViewOutages,
      ConstraintLayout dataView, ExpandableTextView expandTextView, AppCompatImageView ivAlert,
      LineBinding lineView, LinearLayout linearLayout3, LinearLayout llBtn, LinearLayout llTextView,
      LayoutProgressBarBinding progressBar, LineBinding separator, AppCompatTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.btnSupplyMap = btnSupplyMap;
    this.btnViewOutages = btnViewOutages;
    this.dataView = dataView;
    this.expandTextView = expandTextView;
    this.ivAlert = ivAlert;
    this.lineView = lineView;
    this.linearLayout3 = linearLayout3;
    this.llBtn = llBtn;
    this.llTextView = llTextView;
    this.progressBar = progressBar;
    this.separator = separator;
    this.tvHeading = tvHeading;
  }

  public abstract void setModel(@Nullable CgeHomeOutages Model);

  @Nullable
  public CgeHomeOutages getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutagesCardBinding>inflateInternal(inflater, R.layout.activity_outages_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers who add the view themselves.
    return ViewDataBinding.<ActivityOutagesCardBinding>inflateInternal(inflater, R.layout.activity_outages_card, null, false, component);
  }

  @NonNull
  public static ActivityOutagesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOutagesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout; the base-class bind returns
    // ViewDataBinding, hence the cast.
    return (ActivityOutagesCardBinding)bind(component, view, R.layout.activity_outages_card);
  }
}
