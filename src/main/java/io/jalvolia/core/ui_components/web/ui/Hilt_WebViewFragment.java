/*
 * Base fragment whose inject() casts itself to a component holder, uses that component as the
 * WebViewFragment injector and injects this instance, at most once.
 */
package io.jalvolia.core.ui_components.web.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_WebViewFragment extends BaseFragment {
  /**
   * Set before the injector runs, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_WebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once; the injector also fills the fields of BaseFragment.
    if (!injected) {
      injected = true;
      ((WebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_WebViewFragment>unsafeCast(this)).generatedComponent()).injectWebViewFragment(UnsafeCasts.<WebViewFragment>unsafeCast(this));
    }
  }
}
