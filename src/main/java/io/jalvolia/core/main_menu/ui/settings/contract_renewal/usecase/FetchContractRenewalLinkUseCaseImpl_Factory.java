/*
 * Builds FetchContractRenewalLinkUseCaseImpl objects for Dagger. The factory keeps a Provider of
 * TariffRepository, and get() takes a repository from it and passes it to newInstance, which calls
 * the use case constructor. create() is the static entry point that wraps a given provider.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository;

import javax.inject.Provider;

public final class FetchContractRenewalLinkUseCaseImpl_Factory implements Factory<FetchContractRenewalLinkUseCaseImpl> {
  private final Provider<TariffRepository> tariffRepositoryProvider;

  public FetchContractRenewalLinkUseCaseImpl_Factory(
      Provider<TariffRepository> tariffRepositoryProvider) {
    this.tariffRepositoryProvider = tariffRepositoryProvider;
  }

  @Override
  public FetchContractRenewalLinkUseCaseImpl get() {
    // The provider is asked again on every call, so whether two use cases share one repository
    // depends on how that provider is bound.
    return newInstance(tariffRepositoryProvider.get());
  }

  public static FetchContractRenewalLinkUseCaseImpl_Factory create(
      Provider<TariffRepository> tariffRepositoryProvider) {
    return new FetchContractRenewalLinkUseCaseImpl_Factory(tariffRepositoryProvider);
  }

  public static FetchContractRenewalLinkUseCaseImpl newInstance(
      TariffRepository tariffRepository) {
    return new FetchContractRenewalLinkUseCaseImpl(tariffRepository);
  }
}
