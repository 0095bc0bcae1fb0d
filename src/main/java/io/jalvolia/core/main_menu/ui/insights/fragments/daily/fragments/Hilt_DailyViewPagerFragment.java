/*
 * Base class that runs Hilt member injection for DailyViewPagerFragment when inject() is called.
 * It casts itself to the generated component holder and to the concrete fragment type.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_DailyViewPagerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DailyViewPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Once the flag is set, repeat calls do nothing, and a failed attempt is not retried.
    if (!injected) {
      injected = true;
      ((DailyViewPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DailyViewPagerFragment>unsafeCast(this)).generatedComponent()).injectDailyViewPagerFragment(UnsafeCasts.<DailyViewPagerFragment>unsafeCast(this));
    }
  }
}
