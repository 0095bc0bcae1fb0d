/*
 * Hilt base of ViewBudgetFragment. It overrides BaseFragment's inject so that the fields are
 * filled at most once through the fragment's component; the base class decides when inject runs.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_ViewBudgetFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ViewBudgetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ViewBudgetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ViewBudgetFragment>unsafeCast(this)).generatedComponent()).injectViewBudgetFragment(UnsafeCasts.<ViewBudgetFragment>unsafeCast(this));
    }
  }
}
