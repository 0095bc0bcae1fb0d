/*
 * Injects HomeCardBalance's fields while the view is being constructed. The constructor calls
 * inject, which gets the component from a ViewComponentManager and passes the view to
 * injectHomeCardBalance. The injected flag turns any later call into a no-op.
 */
package io.jalvolia.core.main_menu.ui.home.cards.balance;

import android.content.Context;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeCardBalance extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_HomeCardBalance(Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, because inject calls this from the constructor before any later setup
    // could run.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeCardBalance_GeneratedInjector) this.generatedComponent()).injectHomeCardBalance(UnsafeCasts.<HomeCardBalance>unsafeCast(this));
    }
  }
}
