/*
 * Builds NotificationsDataSourceImpl objects for Dagger from an EliqApi provider. get asks the
 * provider once per call and passes the api through newInstance to the constructor. create wraps a
 * provider in a new factory, and newInstance builds directly from a value already in hand.
 */
package io.jalvolia.core.notifications.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class NotificationsDataSourceImpl_Factory implements Factory<NotificationsDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public NotificationsDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationsDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static NotificationsDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new NotificationsDataSourceImpl_Factory(serviceProvider);
  }

  public static NotificationsDataSourceImpl newInstance(EliqApi service) {
    return new NotificationsDataSourceImpl(service);
  }
}
