/*
 * Holds typed references to the daily insights screen. It covers an app bar with a collapsing
 * toolbar, a consent overlay, a data screen, a ViewPager2 and five included layouts, each wrapped
 * in its own binding. inflate builds the layout from fragment_daily_view_pager and passes it to
 * bind. bind checks the ten children in a fixed order and returns a binding only if all of them
 * are found. The first missing id stops the search and is reported by name in a
 * NullPointerException, so the views after it are never looked up.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.jalvolia.core.R;

public final class FragmentDailyViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout consentOverlay;

  @NonNull
  public final LinearLayoutCompat dataScreen;

  @NonNull
  public final LayoutConsentYesNoBinding llConsent;

  @NonNull
  public final LayoutWaitDataBinding llWaitData;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final ViewpagerHeaderWithArrowsBinding topHeader;

  @NonNull
  public final ViewPager2 vpDailyInsights;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FragmentDailyViewPagerBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout abl,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout consentOverlay, @NonNull LinearLayoutCompat dataScreen,
      @NonNull LayoutConsentYesNoBinding llConsent, @NonNull LayoutWaitDataBinding llWaitData,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull InsightsSubheaderBinding subHeader,
      @NonNull ViewpagerHeaderWithArrowsBinding topHeader, @NonNull ViewPager2 vpDailyInsights) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.consentOverlay = consentOverlay;
    this.dataScreen = dataScreen;
    this.llConsent = llConsent;
    this.llWaitData = llWaitData;
    this.progressBar = progressBar;
    this.subHeader = subHeader;
    this.topHeader = topHeader;
    this.vpDailyInsights = vpDailyInsights;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attaching is done below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_daily_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the id of the failed view out of this
    // block to the error message.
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

      id = R.id.consentOverlay;
      RelativeLayout consentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (consentOverlay == null) {
        break missingId;
      }

      id = R.id.dataScreen;
      LinearLayoutCompat dataScreen = ViewBindings.findChildViewById(rootView, id);
      if (dataScreen == null) {
        break missingId;
      }

      id = R.id.llConsent;
      // Each included layout is first found as a plain View and then bound, so a missing include
      // is caught here before its binding's own bind runs.
      View llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }
      LayoutConsentYesNoBinding binding_llConsent = LayoutConsentYesNoBinding.bind(llConsent);

      id = R.id.llWaitData;
      View llWaitData = ViewBindings.findChildViewById(rootView, id);
      if (llWaitData == null) {
        break missingId;
      }
      LayoutWaitDataBinding binding_llWaitData = LayoutWaitDataBinding.bind(llWaitData);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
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

      id = R.id.vpDailyInsights;
      // This is the last lookup; reaching the return means every reference passed to the
      // constructor is non-null.
      ViewPager2 vpDailyInsights = ViewBindings.findChildViewById(rootView, id);
      if (vpDailyInsights == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of any other type throws a
      // ClassCastException here.
      return new FragmentDailyViewPagerBinding((LinearLayoutCompat) rootView, abl,
          collapsingToolbarLayout, consentOverlay, dataScreen, binding_llConsent, binding_llWaitData,
          binding_progressBar, binding_subHeader, binding_topHeader, vpDailyInsights);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
