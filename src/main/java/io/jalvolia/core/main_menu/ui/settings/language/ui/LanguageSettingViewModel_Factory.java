/*
 * Builds LanguageSettingViewModel instances for the dependency graph. The constructor only stores
 * the four providers. Each get() call pulls a value from every provider and passes them to the
 * view model's constructor in a fixed order. The static create and newInstance methods build the
 * factory, or the view model from dependencies already in hand, without needing an existing
 * factory instance.
 */
package io.jalvolia.core.main_menu.ui.settings.language.ui;

import dagger.internal.Factory;

import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase;

import javax.inject.Provider;

public final class LanguageSettingViewModel_Factory implements Factory<LanguageSettingViewModel> {
  /**
   * The providers are stored as given and are called only inside get(), so building the factory
   * creates no dependencies.
   */
  private final Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider;

  private final Provider<GetLanguageCodesUseCase> getLanguageCodesUseCaseProvider;

  private final Provider<FetchLanguageCodesUseCase> fetchLanguageCodesUseCaseProvider;

  private final Provider<UserDAO> userDAOProvider;

  public LanguageSettingViewModel_Factory(
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<GetLanguageCodesUseCase> getLanguageCodesUseCaseProvider,
      Provider<FetchLanguageCodesUseCase> fetchLanguageCodesUseCaseProvider,
      Provider<UserDAO> userDAOProvider) {
    this.fetchTranslationsUseCaseProvider = fetchTranslationsUseCaseProvider;
    this.getLanguageCodesUseCaseProvider = getLanguageCodesUseCaseProvider;
    this.fetchLanguageCodesUseCaseProvider = fetchLanguageCodesUseCaseProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public LanguageSettingViewModel get() {
    // Every call asks all four providers again. Whether two view models share a dependency
    // therefore depends on how each provider is scoped. The argument order must match the
    // LanguageSettingViewModel constructor.
    return newInstance(fetchTranslationsUseCaseProvider.get(), getLanguageCodesUseCaseProvider.get(), fetchLanguageCodesUseCaseProvider.get(), userDAOProvider.get());
  }

  public static LanguageSettingViewModel_Factory create(
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<GetLanguageCodesUseCase> getLanguageCodesUseCaseProvider,
      Provider<FetchLanguageCodesUseCase> fetchLanguageCodesUseCaseProvider,
      Provider<UserDAO> userDAOProvider) {
    return new LanguageSettingViewModel_Factory(fetchTranslationsUseCaseProvider, getLanguageCodesUseCaseProvider, fetchLanguageCodesUseCaseProvider, userDAOProvider);
  }

  /**
   * Builds the view model straight from supplied dependencies, bypassing the providers. get() also
   * delegates here.
   */
  public static LanguageSettingViewModel newInstance(
      FetchTranslationsUseCase fetchTranslationsUseCase,
      GetLanguageCodesUseCase getLanguageCodesUseCase,
      FetchLanguageCodesUseCase fetchLanguageCodesUseCase, UserDAO userDAO) {
    return new LanguageSettingViewModel(fetchTranslationsUseCase, getLanguageCodesUseCase, fetchLanguageCodesUseCase, userDAO);
  }
}
