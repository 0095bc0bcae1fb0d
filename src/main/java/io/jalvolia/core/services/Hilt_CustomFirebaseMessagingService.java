/*
 * Base class for CustomFirebaseMessagingService that fills its injected fields through Hilt when
 * the service is created. The component manager is built the first time it is requested, and the
 * injected flag limits injection to a single call.
 */
package io.jalvolia.core.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CustomFirebaseMessagingService() {
    super();
  }

  /**
   * Fields are injected before the service's own onCreate runs.
   */
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field: the lock is taken only while no manager
    // exists, and the re-check inside it stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any repeated inject() call is ignored.
      injected = true;
      ((CustomFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectCustomFirebaseMessagingService(UnsafeCasts.<CustomFirebaseMessagingService>unsafeCast(this));
    }
  }
}
