/*
 * Base class that injects Hilt dependencies into SmartChargeInsightsView from its constructor.
 * inject() reads the Dagger component through a ViewComponentManager that is built lazily and
 * reused. It passes this object, cast to SmartChargeInsightsView, to the generated injector, and
 * the injected flag guards against injecting twice.
 */
package io.jalvolia.core.ev.presentation;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmartChargeInsightsView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SmartChargeInsightsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false asks for a view component without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SmartChargeInsightsView_GeneratedInjector) this.generatedComponent()).injectSmartChargeInsightsView(UnsafeCasts.<SmartChargeInsightsView>unsafeCast(this));
    }
  }
}
