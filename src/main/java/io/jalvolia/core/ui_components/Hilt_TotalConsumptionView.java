package io.jalvolia.core.ui_components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TotalConsumptionView extends LinearLayoutCompat implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injects in the constructor, so fields are filled before the view's own initialisers run.
   */
  Hilt_TotalConsumptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Runs only once per instance. The view's context must belong to a Hilt activity.
    if (!injected) {
      injected = true;
      ((TotalConsumptionView_GeneratedInjector) this.generatedComponent()).injectTotalConsumptionView(UnsafeCasts.<TotalConsumptionView>unsafeCast(this));
    }
  }
}
