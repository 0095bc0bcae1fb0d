/*
 * Base class that performs Hilt member injection for MonthlyViewPagerFragment, handing this
 * instance to the generated component's injector when inject() runs.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_MonthlyViewPagerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MonthlyViewPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes injection happen at most once per instance. The holder cast throws
    // ClassCastException if this instance does not implement that interface.
    if (!injected) {
      injected = true;
      ((MonthlyViewPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_MonthlyViewPagerFragment>unsafeCast(this)).generatedComponent()).injectMonthlyViewPagerFragment(UnsafeCasts.<MonthlyViewPagerFragment>unsafeCast(this));
    }
  }
}
