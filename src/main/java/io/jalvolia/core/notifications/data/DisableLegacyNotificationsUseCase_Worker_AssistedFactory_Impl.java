/*
 * Implements the Worker assisted factory by delegating to
 * DisableLegacyNotificationsUseCase_Worker_Factory. create(Context, WorkerParameters) forwards
 * both runtime arguments to the delegate, which adds the dependencies that come from providers and
 * builds the Worker. The two static methods wrap a new implementation in an InstanceFactory, so
 * each returned provider hands back that same implementation every time. They differ only in the
 * provider type they declare.
 */
package io.jalvolia.core.notifications.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DisableLegacyNotificationsUseCase_Worker_AssistedFactory_Impl implements DisableLegacyNotificationsUseCase_Worker_AssistedFactory {
  private final DisableLegacyNotificationsUseCase_Worker_Factory delegateFactory;

  DisableLegacyNotificationsUseCase_Worker_AssistedFactory_Impl(DisableLegacyNotificationsUseCase_Worker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DisableLegacyNotificationsUseCase.Worker create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<DisableLegacyNotificationsUseCase_Worker_AssistedFactory> create(
      DisableLegacyNotificationsUseCase_Worker_Factory delegateFactory) {
    return InstanceFactory.create(new DisableLegacyNotificationsUseCase_Worker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DisableLegacyNotificationsUseCase_Worker_AssistedFactory> createFactoryProvider(
      DisableLegacyNotificationsUseCase_Worker_Factory delegateFactory) {
    return InstanceFactory.create(new DisableLegacyNotificationsUseCase_Worker_AssistedFactory_Impl(delegateFactory));
  }
}
