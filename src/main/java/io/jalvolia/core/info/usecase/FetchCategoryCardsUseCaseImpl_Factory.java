/*
 * Assembles FetchCategoryCardsUseCaseImpl objects from three dependencies: an
 * AppStructureRepository, a CategoryCardsRepository and a UserDAO. The factory keeps one Provider
 * per dependency. get resolves all three and hands them to newInstance, the only place here that
 * calls the constructor.
 */
package io.jalvolia.core.info.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.info.data.repo.CategoryCardsRepository;

import javax.inject.Provider;

public final class FetchCategoryCardsUseCaseImpl_Factory implements Factory<FetchCategoryCardsUseCaseImpl> {
  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  private final Provider<CategoryCardsRepository> categoryCardsRepositoryProvider;

  private final Provider<UserDAO> userDAOProvider;

  public FetchCategoryCardsUseCaseImpl_Factory(
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<CategoryCardsRepository> categoryCardsRepositoryProvider,
      Provider<UserDAO> userDAOProvider) {
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.categoryCardsRepositoryProvider = categoryCardsRepositoryProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public FetchCategoryCardsUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // any provider throws, no use case is built and the later providers are not asked.
    return newInstance(appStructureRepositoryProvider.get(), categoryCardsRepositoryProvider.get(), userDAOProvider.get());
  }

  public static FetchCategoryCardsUseCaseImpl_Factory create(
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<CategoryCardsRepository> categoryCardsRepositoryProvider,
      Provider<UserDAO> userDAOProvider) {
    return new FetchCategoryCardsUseCaseImpl_Factory(appStructureRepositoryProvider, categoryCardsRepositoryProvider, userDAOProvider);
  }

  /**
   * Parameter order mirrors the constructor. Since the three types differ, a mismatch would fail
   * to compile rather than wire in the wrong object.
   */
  public static FetchCategoryCardsUseCaseImpl newInstance(
      AppStructureRepository appStructureRepository, CategoryCardsRepository categoryCardsRepository,
      UserDAO userDAO) {
    return new FetchCategoryCardsUseCaseImpl(appStructureRepository, categoryCardsRepository, userDAO);
  }
}
