/*
 * Base class for EliqApplication that gives the app one Dagger singleton component and injects the
 * application into it. componentManager wraps a supplier that builds the component when the
 * manager asks for it. generatedComponent reads the component through that manager.
 * hiltInternalInject casts it to EliqApplication_GeneratedInjector and injects. onCreate fixes the
 * order: inject first, then Application.onCreate.
 */
package io.jalvolia.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component and injects the application before its onCreate runs. It sits
 * apart from src/main/java because it names the Dagger component, which the build's second javac
 * pass generates.
 */
public abstract class Hilt_EliqApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component's application context module is bound to this very instance.
      return DaggerEliqApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EliqApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns any later call into a no-op, so a subclass calling this again cannot inject
    // twice.
    if (!injected) {
      injected = true;
      ((EliqApplication_GeneratedInjector) generatedComponent()).injectEliqApplication(UnsafeCasts.<EliqApplication>unsafeCast(this));
    }
  }
}
