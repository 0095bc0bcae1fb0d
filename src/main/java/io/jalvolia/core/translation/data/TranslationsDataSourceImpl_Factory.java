/*
 * Supplies TranslationsDataSourceImpl objects: get() takes one EliqApi from the stored provider
 * and hands it to newInstance, which calls the constructor, so each get() yields a new data
 * source.
 */
package io.jalvolia.core.translation.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class TranslationsDataSourceImpl_Factory implements Factory<TranslationsDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public TranslationsDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TranslationsDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static TranslationsDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new TranslationsDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Takes an EliqApi that is already built, for callers that do not go through the provider.
   */
  public static TranslationsDataSourceImpl newInstance(EliqApi service) {
    return new TranslationsDataSourceImpl(service);
  }
}
