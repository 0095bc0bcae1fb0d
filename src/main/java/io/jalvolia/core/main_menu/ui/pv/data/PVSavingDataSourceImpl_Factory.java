/*
 * Creates PVSavingDataSourceImpl for Dagger from a single API service provider. get() resolves
 * that provider on each call and passes the service to newInstance(), which calls the constructor.
 * create() wraps the provider in a new factory.
 */
package io.jalvolia.core.main_menu.ui.pv.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class PVSavingDataSourceImpl_Factory implements Factory<PVSavingDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public PVSavingDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PVSavingDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PVSavingDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new PVSavingDataSourceImpl_Factory(serviceProvider);
  }

  public static PVSavingDataSourceImpl newInstance(EliqApi service) {
    return new PVSavingDataSourceImpl(service);
  }
}
