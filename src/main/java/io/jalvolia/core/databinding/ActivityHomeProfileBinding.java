/*
 * Declares the data binding type for the home profile screen, giving typed access to its app bar,
 * collapsing toolbar, Compose host, header image, image container, list and description text. The
 * fields are filled by a subclass's constructor, and the static inflate and bind methods create
 * the concrete object through ViewDataBinding using R.layout.activity_home_profile. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class ActivityHomeProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final LinearLayoutCompat llImage;

  @NonNull
  public final RecyclerView rvHomeProfile;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * The view fields are handed in already resolved by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityHomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, CollapsingToolbarLayout collapsingToolbarLayout,
      ComposeView composeView, AppCompatImageView ivHome, LinearLayoutCompat llImage,
      RecyclerView rvHomeProfile, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.composeView = composeView;
    this.ivHome = ivHome;
    this.llImage = llImage;
    this.rvHomeProfile = rvHomeProfile;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and picks the matching binding class, so the result
    // is the concrete subclass and not this abstract type.
    return ViewDataBinding.<ActivityHomeProfileBinding>inflateInternal(inflater, R.layout.activity_home_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityHomeProfileBinding>inflateInternal(inflater, R.layout.activity_home_profile, null, false, component);
  }

  @NonNull
  public static ActivityHomeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding's lookup returning the binding registered for
    // activity_home_profile for that view.
    return (ActivityHomeProfileBinding)bind(component, view, R.layout.activity_home_profile);
  }
}
