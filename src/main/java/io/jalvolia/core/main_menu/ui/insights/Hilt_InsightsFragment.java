/*
 * Base class that runs Hilt member injection for InsightsFragment through the generated component.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_InsightsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InsightsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeat calls do nothing and a failed injection is not
    // retried. The holder cast throws if this instance lacks that interface.
    if (!injected) {
      injected = true;
      ((InsightsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_InsightsFragment>unsafeCast(this)).generatedComponent()).injectInsightsFragment(UnsafeCasts.<InsightsFragment>unsafeCast(this));
    }
  }
}
