/*
 * Builds FetchAgreementsUseCaseImpl around a TariffRepository. create() stores the repository
 * provider, and each get() resolves it and passes it to newInstance, which returns a new use case
 * on every call.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository;

import javax.inject.Provider;

public final class FetchAgreementsUseCaseImpl_Factory implements Factory<FetchAgreementsUseCaseImpl> {
  private final Provider<TariffRepository> tariffRepositoryProvider;

  public FetchAgreementsUseCaseImpl_Factory(Provider<TariffRepository> tariffRepositoryProvider) {
    this.tariffRepositoryProvider = tariffRepositoryProvider;
  }

  @Override
  public FetchAgreementsUseCaseImpl get() {
    return newInstance(tariffRepositoryProvider.get());
  }

  public static FetchAgreementsUseCaseImpl_Factory create(
      Provider<TariffRepository> tariffRepositoryProvider) {
    return new FetchAgreementsUseCaseImpl_Factory(tariffRepositoryProvider);
  }

  /**
   * A static path for callers that already hold a repository and need no provider.
   */
  public static FetchAgreementsUseCaseImpl newInstance(TariffRepository tariffRepository) {
    return new FetchAgreementsUseCaseImpl(tariffRepository);
  }
}
