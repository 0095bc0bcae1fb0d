/*
 * Injects MeterHistoryItemView's fields during construction, through the (context, attrs)
 * constructor that layout inflation uses. inject gets the component from a lazily built
 * ViewComponentManager and calls injectMeterHistoryItemView, and the injected flag keeps this to
 * one run.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeterHistoryItemView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MeterHistoryItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before the subclass constructor body, so injected fields are already set when it
    // starts, but a subclass field initializer would overwrite them.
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
    if (!injected) {
      injected = true;
      ((MeterHistoryItemView_GeneratedInjector) this.generatedComponent()).injectMeterHistoryItemView(UnsafeCasts.<MeterHistoryItemView>unsafeCast(this));
    }
  }
}
