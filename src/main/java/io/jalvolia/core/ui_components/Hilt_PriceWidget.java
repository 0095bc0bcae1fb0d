/*
 * Base of the price widget that injects its fields through Hilt's broadcast receiver component
 * when a broadcast first arrives. A volatile flag, checked before and inside a lock, lets only one
 * thread inject, and later calls skip the lock.
 */
package io.jalvolia.core.ui_components;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PriceWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_PriceWidget() {
    super();
  }

  /**
   * Fields are injected on the first broadcast, before AppWidgetProvider dispatches it.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PriceWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPriceWidget(UnsafeCasts.<PriceWidget>unsafeCast(this));
          // The flag is set only after the injector returns, so an injection that throws is tried
          // again on the next broadcast.
          injected = true;
        }
      }
    }
  }
}
