/*
 * Supplies ClaimRequestDataSourceImpl objects to Dagger, passing in an EliqApi service taken from
 * the provider each time get is called.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class ClaimRequestDataSourceImpl_Factory implements Factory<ClaimRequestDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public ClaimRequestDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClaimRequestDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ClaimRequestDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new ClaimRequestDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Builds the data source from an EliqApi the caller already holds, so no Provider is needed on
   * this path.
   */
  public static ClaimRequestDataSourceImpl newInstance(EliqApi service) {
    return new ClaimRequestDataSourceImpl(service);
  }
}
