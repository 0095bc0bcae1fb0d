/*
 * Declares the typed handle for layout_breakdown: ten view references set once in the constructor,
 * plus two bindable values, an InsightsBreakdown translation and a title string, whose setters are
 * abstract. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding with R.layout.layout_breakdown. A caller then assigns the values through the
 * setters, and the getters return the last stored value.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.InsightsBreakdown;

public abstract class LayoutBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddProfile;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivStud;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llFullData;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final Button tvLink;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * These backing fields stay null until a subclass setter writes them, so the getters return null
   * before the first set.
   */
  @Bindable
  protected InsightsBreakdown mTranslation;

  @Bindable
  protected String mTitle;

  /**
   * Arguments are stored exactly in the order given. A subclass that passes them in a different
   * order would mix up views of the same type, such as the three image views or the three linear
   * layouts.
   */
  protected LayoutBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddProfile, AppCompatImageView ivInfo, AppCompatImageView ivPreview,
      AppCompatImageView ivStud, LinearLayoutCompat llData, LinearLayoutCompat llFullData,
      LinearLayoutCompat llNoData, Button tvLink, MaterialTextView tvNoData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProfile = btnAddProfile;
    this.ivInfo = ivInfo;
    this.ivPreview = ivPreview;
    this.ivStud = ivStud;
    this.llData = llData;
    this.llFullData = llFullData;
    this.llNoData = llNoData;
    this.tvLink = tvLink;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  public abstract void setTranslation(@Nullable InsightsBreakdown translation);

  @Nullable
  public InsightsBreakdown getTranslation() {
    return mTranslation;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the four-argument overload using DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBreakdownBinding>inflateInternal(inflater, R.layout.layout_breakdown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBreakdownBinding>inflateInternal(inflater, R.layout.layout_breakdown, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below assumes it came from
   * layout_breakdown.
   */
  public static LayoutBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBreakdownBinding)bind(component, view, R.layout.layout_breakdown);
  }
}
