/*
 * Base class that runs Hilt member injection for InsightsConsumptionFragment by overriding
 * BaseFragment's inject(). The package-private constructor limits subclasses to this package.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_InsightsConsumptionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InsightsConsumptionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first makes later calls no-ops, even if this injection throws partway.
    if (!injected) {
      injected = true;
      ((InsightsConsumptionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_InsightsConsumptionFragment>unsafeCast(this)).generatedComponent()).injectInsightsConsumptionFragment(UnsafeCasts.<InsightsConsumptionFragment>unsafeCast(this));
    }
  }
}
