/*
 * Builds TariffViewModel from the tariff repository, the translation use case and the
 * agreements-fetching use case. One Provider is held per constructor argument, and get() resolves
 * all three and hands them to newInstance, so every get() yields a new view model.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffRepository;
import io.jalvolia.core.main_menu.ui.settings.usecase.FetchAgreementsUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffViewModel_Factory implements Factory<TariffViewModel> {
  // Typed as the TariffRepository interface; the concrete repository comes from whatever binding
  // the graph holds for it.
  private final Provider<TariffRepository> tariffRepositoryProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<FetchAgreementsUseCase> fetchAgreementsUseCaseProvider;

  public TariffViewModel_Factory(Provider<TariffRepository> tariffRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<FetchAgreementsUseCase> fetchAgreementsUseCaseProvider) {
    this.tariffRepositoryProvider = tariffRepositoryProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.fetchAgreementsUseCaseProvider = fetchAgreementsUseCaseProvider;
  }

  @Override
  public TariffViewModel get() {
    // The argument order must follow the TariffViewModel constructor: repository, then
    // translation, then agreements.
    return newInstance(tariffRepositoryProvider.get(), getTranslationUseCaseProvider.get(), fetchAgreementsUseCaseProvider.get());
  }

  public static TariffViewModel_Factory create(
      Provider<TariffRepository> tariffRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<FetchAgreementsUseCase> fetchAgreementsUseCaseProvider) {
    return new TariffViewModel_Factory(tariffRepositoryProvider, getTranslationUseCaseProvider, fetchAgreementsUseCaseProvider);
  }

  // A static entry point for callers that already hold the three dependencies and need no provider
  // lookup.
  public static TariffViewModel newInstance(TariffRepository tariffRepository,
      GetTranslationUseCase getTranslationUseCase,
      FetchAgreementsUseCase fetchAgreementsUseCase) {
    return new TariffViewModel(tariffRepository, getTranslationUseCase, fetchAgreementsUseCase);
  }
}
