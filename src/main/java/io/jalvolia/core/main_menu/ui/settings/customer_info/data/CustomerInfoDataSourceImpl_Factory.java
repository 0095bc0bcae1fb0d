/*
 * Supplies CustomerInfoDataSourceImpl to Dagger. Each get() takes an EliqApi from the stored
 * provider and hands it to newInstance, which runs the constructor.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class CustomerInfoDataSourceImpl_Factory implements Factory<CustomerInfoDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public CustomerInfoDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CustomerInfoDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CustomerInfoDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new CustomerInfoDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Static, so code that already holds an EliqApi can build the data source without creating a
   * factory.
   */
  public static CustomerInfoDataSourceImpl newInstance(EliqApi service) {
    return new CustomerInfoDataSourceImpl(service);
  }
}
