/*
 * Hilt base of BudgetViewPagerActivity. The constructor registers a listener that runs when a
 * context becomes available, at the start of onCreate, and calls inject. inject fills the
 * activity's fields through its component, and the flag keeps a second call from injecting again.
 */
package io.jalvolia.core.main_menu.budget.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_BudgetViewPagerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BudgetViewPagerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BudgetViewPagerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBudgetViewPagerActivity(UnsafeCasts.<BudgetViewPagerActivity>unsafeCast(this));
    }
  }
}
