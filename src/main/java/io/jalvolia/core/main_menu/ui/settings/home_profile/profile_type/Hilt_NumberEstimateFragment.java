/*
 * Fills a NumberEstimateFragment's fields at most once when inject runs. It casts this fragment to
 * GeneratedComponentManagerHolder and passes it to the NumberEstimateFragment_GeneratedInjector
 * that its component provides. Nothing in this class calls inject itself.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_NumberEstimateFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NumberEstimateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NumberEstimateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NumberEstimateFragment>unsafeCast(this)).generatedComponent()).injectNumberEstimateFragment(UnsafeCasts.<NumberEstimateFragment>unsafeCast(this));
    }
  }
}
