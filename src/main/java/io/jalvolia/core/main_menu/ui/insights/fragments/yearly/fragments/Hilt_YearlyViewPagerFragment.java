/*
 * Base class that injects the fields of YearlyViewPagerFragment. inject casts this object to
 * GeneratedComponentManagerHolder, takes the YearlyViewPagerFragment injector from its component
 * and injects itself into it.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_YearlyViewPagerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_YearlyViewPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so any repeat or re-entrant call to inject does
    // nothing.
    if (!injected) {
      injected = true;
      ((YearlyViewPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_YearlyViewPagerFragment>unsafeCast(this)).generatedComponent()).injectYearlyViewPagerFragment(UnsafeCasts.<YearlyViewPagerFragment>unsafeCast(this));
    }
  }
}
