/*
 * Produces FetchLanguageCodesUseCaseImpl objects from a translation repository provider and an
 * app-structure repository provider. get() asks the translation provider first, then the
 * app-structure provider, and passes both to newInstance. create and the public constructor build
 * the same factory. newInstance can be used on its own when both repositories are already at hand.
 */
package io.jalvolia.core.translation.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

public final class FetchLanguageCodesUseCaseImpl_Factory implements Factory<FetchLanguageCodesUseCaseImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  public FetchLanguageCodesUseCaseImpl_Factory(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
  }

  @Override
  public FetchLanguageCodesUseCaseImpl get() {
    // A new use case is built on every call; whether the two repositories are shared between calls
    // depends on the providers passed in.
    return newInstance(translationRepositoryProvider.get(), appStructureRepositoryProvider.get());
  }

  public static FetchLanguageCodesUseCaseImpl_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    return new FetchLanguageCodesUseCaseImpl_Factory(translationRepositoryProvider, appStructureRepositoryProvider);
  }

  public static FetchLanguageCodesUseCaseImpl newInstance(
      TranslationRepository translationRepository, AppStructureRepository appStructureRepository) {
    return new FetchLanguageCodesUseCaseImpl(translationRepository, appStructureRepository);
  }
}
