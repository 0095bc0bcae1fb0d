/*
 * Base class that injects Hilt dependencies into EvBatteryView during construction. The
 * constructor calls inject(), which gets the view's Dagger component through a
 * ViewComponentManager made on first use. inject() then passes this object, cast to EvBatteryView,
 * to the generated injector, and the injected flag stops a second injection.
 */
package io.jalvolia.core.ev.presentation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvBatteryView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_EvBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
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
      ((EvBatteryView_GeneratedInjector) this.generatedComponent()).injectEvBatteryView(UnsafeCasts.<EvBatteryView>unsafeCast(this));
    }
  }
}
