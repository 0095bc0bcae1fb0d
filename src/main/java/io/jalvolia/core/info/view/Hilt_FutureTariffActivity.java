/*
 * Abstract activity base that injects dependencies once a Context is available; at injection time
 * it is cast to FutureTariffActivity. The constructor registers a listener that calls inject.
 * inject gets the component from this object and hands the activity to its injector.
 */
package io.jalvolia.core.info.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_FutureTariffActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FutureTariffActivity() {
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
    // After the first injection, later calls to inject, from the listener or any other caller, do
    // nothing.
    if (!injected) {
      injected = true;
      ((FutureTariffActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFutureTariffActivity(UnsafeCasts.<FutureTariffActivity>unsafeCast(this));
    }
  }
}
