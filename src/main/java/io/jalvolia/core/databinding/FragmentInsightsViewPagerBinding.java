/*
 * Binds the fragment_insights_view_pager layout: a LinearLayoutCompat root holding an app bar, a
 * collapsing toolbar, a ViewPager2 and three nested bindings for sub-layouts. Callers inflate
 * through one of the two inflate overloads, or pass an existing root to bind. Either path checks
 * all six children in a fixed order before construction. Nothing is partially bound: a missing
 * child aborts with a NullPointerException that carries the child's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.jalvolia.core.R;

public final class FragmentInsightsViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * progressBar, subHeader and topHeader hold nested bindings, not Views; each is built by its own
   * bind call on the child found by id.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final ViewpagerHeaderWithArrowsBinding topHeader;

  @NonNull
  public final ViewPager2 vpCommonInsights;

  private FragmentInsightsViewPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout abl, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutProgressBarBinding progressBar,
      @NonNull InsightsSubheaderBinding subHeader,
      @NonNull ViewpagerHeaderWithArrowsBinding topHeader, @NonNull ViewPager2 vpCommonInsights) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.progressBar = progressBar;
    this.subHeader = subHeader;
    this.topHeader = topHeader;
    this.vpCommonInsights = vpCommonInsights;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The covariant return type gives callers the concrete LinearLayoutCompat without casting.
    return rootView;
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached root with no parent layout params. The caller must add the
    // result to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; the
    // optional attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_insights_view_pager, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order abl, collapsing_toolbar_layout, progressBar, subHeader, topHeader,
    // vpCommonInsights. If both subHeader and vpCommonInsights are absent, only subHeader is
    // reported.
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

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Each included child is wrapped in its binding right after its null check. A later missing
      // id still exits before the outer constructor runs.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.subHeader;
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      InsightsSubheaderBinding binding_subHeader = InsightsSubheaderBinding.bind(subHeader);

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      ViewpagerHeaderWithArrowsBinding binding_topHeader = ViewpagerHeaderWithArrowsBinding.bind(topHeader);

      id = R.id.vpCommonInsights;
      ViewPager2 vpCommonInsights = ViewBindings.findChildViewById(rootView, id);
      if (vpCommonInsights == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new FragmentInsightsViewPagerBinding((LinearLayoutCompat) rootView, abl,
          collapsingToolbarLayout, binding_progressBar, binding_subHeader, binding_topHeader,
          vpCommonInsights);
    }
    // id holds the last value assigned before the break. That is always the child that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
