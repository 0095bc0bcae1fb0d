/*
 * Wraps the fragment_insights layout, whose LinearLayoutCompat root holds a TabLayout and a
 * ViewPager2: inflate builds the layout, and bind looks both children up by ID, throwing with the
 * first missing ID's name.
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

import com.google.android.material.tabs.TabLayout;

import io.jalvolia.core.R;

public final class FragmentInsightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpInsights;

  private FragmentInsightsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpInsights) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpInsights = vpInsights;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID last looked up, so after a break it names the absent view.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpInsights;
      ViewPager2 vpInsights = ViewBindings.findChildViewById(rootView, id);
      if (vpInsights == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new FragmentInsightsBinding((LinearLayoutCompat) rootView, tabLayout, vpInsights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
