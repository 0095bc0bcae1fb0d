/*
 * Gives typed access to the views of the p_v_fragment layout: a CoordinatorLayout root holding an
 * app bar, a collapsing toolbar layout, a toolbar, a home image, a RecyclerView and a WeatherView.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up all six
 * children in a fixed order and throws on the first missing one. A returned instance has every
 * field set, and getRoot returns the CoordinatorLayout so the tree can be used as the screen's
 * content.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.WeatherView;

public final class PVFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final RecyclerView rvPV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Uses the project's own WeatherView type. bind casts the found view to it, so the layout must
   * declare that exact class, or a subclass, under this id.
   */
  @NonNull
  public final WeatherView weatherView;

  private PVFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView ivHome, @NonNull RecyclerView rvPV, @NonNull Toolbar toolbar,
      @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivHome = ivHome;
    this.rvPV = rvPV;
    this.toolbar = toolbar;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PVFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PVFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root only when the flag is set. The parent still
    // supplies layout parameters. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.p_v_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PVFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Resource ids here mix styles: snake_case ids such as collapsing_toolbar_layout and iv_home
    // map to the camelCase fields collapsingToolbarLayout and ivHome, while others keep their
    // names. The first missing id in this order is the one reported.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.rvPV;
      RecyclerView rvPV = ViewBindings.findChildViewById(rootView, id);
      if (rvPV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a CoordinatorLayout.
      return new PVFragmentBinding((CoordinatorLayout) rootView, abl, collapsingToolbarLayout,
          ivHome, rvPV, toolbar, weatherView);
    }
    // Reached only through a break, so id names the view that was not found; it is turned into a
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
