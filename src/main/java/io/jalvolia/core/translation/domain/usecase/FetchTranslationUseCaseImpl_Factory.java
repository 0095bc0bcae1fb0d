/*
 * Produces FetchTranslationUseCaseImpl objects from a translation repository and a UserDAO. Each
 * get() reads both providers, the repository first, and forwards the values to newInstance, which
 * calls the constructor. create wraps the constructor, so callers can build the factory from
 * providers alone.
 */
package io.jalvolia.core.translation.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

public final class FetchTranslationUseCaseImpl_Factory implements Factory<FetchTranslationUseCaseImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<UserDAO> userDAOProvider;

  public FetchTranslationUseCaseImpl_Factory(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<UserDAO> userDAOProvider) {
    // The providers are only stored here and none is called until get(), so building the factory
    // never creates a repository or a DAO.
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public FetchTranslationUseCaseImpl get() {
    return newInstance(translationRepositoryProvider.get(), userDAOProvider.get());
  }

  public static FetchTranslationUseCaseImpl_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<UserDAO> userDAOProvider) {
    return new FetchTranslationUseCaseImpl_Factory(translationRepositoryProvider, userDAOProvider);
  }

  public static FetchTranslationUseCaseImpl newInstance(
      TranslationRepository translationRepository, UserDAO userDAO) {
    return new FetchTranslationUseCaseImpl(translationRepository, userDAO);
  }
}
