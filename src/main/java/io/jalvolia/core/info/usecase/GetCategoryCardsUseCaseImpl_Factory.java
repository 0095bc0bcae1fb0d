/*
 * Produces GetCategoryCardsUseCaseImpl objects whose only dependency is a CategoryCardsRepository.
 * The repository comes from a Provider on each get or is passed straight into newInstance.
 */
package io.jalvolia.core.info.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.info.data.repo.CategoryCardsRepository;

import javax.inject.Provider;

public final class GetCategoryCardsUseCaseImpl_Factory implements Factory<GetCategoryCardsUseCaseImpl> {
  private final Provider<CategoryCardsRepository> categoryCardsRepositoryProvider;

  public GetCategoryCardsUseCaseImpl_Factory(
      Provider<CategoryCardsRepository> categoryCardsRepositoryProvider) {
    this.categoryCardsRepositoryProvider = categoryCardsRepositoryProvider;
  }

  @Override
  public GetCategoryCardsUseCaseImpl get() {
    // A new use case is built on every call, because the factory holds no cached instance of its
    // own.
    return newInstance(categoryCardsRepositoryProvider.get());
  }

  public static GetCategoryCardsUseCaseImpl_Factory create(
      Provider<CategoryCardsRepository> categoryCardsRepositoryProvider) {
    return new GetCategoryCardsUseCaseImpl_Factory(categoryCardsRepositoryProvider);
  }

  /**
   * Can be used without any Provider, with a repository the caller already holds.
   */
  public static GetCategoryCardsUseCaseImpl newInstance(
      CategoryCardsRepository categoryCardsRepository) {
    return new GetCategoryCardsUseCaseImpl(categoryCardsRepository);
  }
}
