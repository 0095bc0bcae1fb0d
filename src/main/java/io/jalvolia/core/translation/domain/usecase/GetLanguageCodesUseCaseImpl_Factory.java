/*
 * Produces GetLanguageCodesUseCaseImpl objects that depend only on a translation repository. get()
 * reads the stored provider once and hands the result to newInstance, so every call yields a new
 * use case around whatever repository the provider returns.
 */
package io.jalvolia.core.translation.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

public final class GetLanguageCodesUseCaseImpl_Factory implements Factory<GetLanguageCodesUseCaseImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  public GetLanguageCodesUseCaseImpl_Factory(
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public GetLanguageCodesUseCaseImpl get() {
    return newInstance(translationRepositoryProvider.get());
  }

  public static GetLanguageCodesUseCaseImpl_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new GetLanguageCodesUseCaseImpl_Factory(translationRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository and need no provider.
   */
  public static GetLanguageCodesUseCaseImpl newInstance(
      TranslationRepository translationRepository) {
    return new GetLanguageCodesUseCaseImpl(translationRepository);
  }
}
