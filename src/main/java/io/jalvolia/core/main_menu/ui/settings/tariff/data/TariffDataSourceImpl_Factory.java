/*
 * Builds TariffDataSourceImpl from a single EliqApi dependency. create() stores the provider, and
 * each get() asks it for the service and passes it to newInstance.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffDataSourceImpl_Factory implements Factory<TariffDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public TariffDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TariffDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static TariffDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new TariffDataSourceImpl_Factory(serviceProvider);
  }

  // Lets a caller build the data source with a service it has already resolved, skipping the
  // provider.
  public static TariffDataSourceImpl newInstance(EliqApi service) {
    return new TariffDataSourceImpl(service);
  }
}
