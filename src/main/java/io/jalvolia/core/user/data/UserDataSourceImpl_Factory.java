/*
 * Provides UserDataSourceImpl instances, each built around an EliqApi fetched from the stored
 * provider when get() runs.
 */
package io.jalvolia.core.user.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class UserDataSourceImpl_Factory implements Factory<UserDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public UserDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserDataSourceImpl get() {
    // No instance is kept here, so every call constructs a new data source. Any sharing must come
    // from the scope of the binding that wraps this factory.
    return newInstance(serviceProvider.get());
  }

  public static UserDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new UserDataSourceImpl_Factory(serviceProvider);
  }

  public static UserDataSourceImpl newInstance(EliqApi service) {
    return new UserDataSourceImpl(service);
  }
}
