/*
 * Base class whose inject casts this to GeneratedComponentManagerHolder, takes its component and
 * passes this fragment to injectHomeFragment. The cast needs the runtime object to implement that
 * interface, and the injected flag limits injection to one run.
 */
package io.jalvolia.core.main_menu.ui.home;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_HomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_HomeFragment>unsafeCast(this)).generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }
}
