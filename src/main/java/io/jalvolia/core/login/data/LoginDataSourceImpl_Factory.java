/*
 * Creates LoginDataSourceImpl objects around an EliqApi. The factory takes the API from a Provider
 * in get, or the caller passes it directly to newInstance.
 */
package io.jalvolia.core.login.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class LoginDataSourceImpl_Factory implements Factory<LoginDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public LoginDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginDataSourceImpl get() {
    // The API object is fetched again on every call rather than stored.
    return newInstance(serviceProvider.get());
  }

  public static LoginDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new LoginDataSourceImpl_Factory(serviceProvider);
  }

  public static LoginDataSourceImpl newInstance(EliqApi service) {
    return new LoginDataSourceImpl(service);
  }
}
