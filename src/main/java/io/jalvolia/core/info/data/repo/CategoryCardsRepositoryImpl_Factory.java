/*
 * Builds CategoryCardsRepositoryImpl objects for Dagger from a CategoryCardsDataSource and a
 * UserDAO, each taken from its own Provider. Callers can hold a factory made by create and call
 * get. Or they can skip providers and call newInstance with objects they already have.
 */
package io.jalvolia.core.info.data.repo;

import dagger.internal.Factory;

import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.info.data.source.CategoryCardsDataSource;

import javax.inject.Provider;

public final class CategoryCardsRepositoryImpl_Factory implements Factory<CategoryCardsRepositoryImpl> {
  private final Provider<CategoryCardsDataSource> dataSourceProvider;

  private final Provider<UserDAO> userDAOProvider;

  public CategoryCardsRepositoryImpl_Factory(Provider<CategoryCardsDataSource> dataSourceProvider,
      Provider<UserDAO> userDAOProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public CategoryCardsRepositoryImpl get() {
    // Each call asks both providers again and builds a new repository. Whether the data source and
    // DAO are shared across calls depends on how those providers are bound.
    return newInstance(dataSourceProvider.get(), userDAOProvider.get());
  }

  public static CategoryCardsRepositoryImpl_Factory create(
      Provider<CategoryCardsDataSource> dataSourceProvider, Provider<UserDAO> userDAOProvider) {
    return new CategoryCardsRepositoryImpl_Factory(dataSourceProvider, userDAOProvider);
  }

  public static CategoryCardsRepositoryImpl newInstance(CategoryCardsDataSource dataSource,
      UserDAO userDAO) {
    return new CategoryCardsRepositoryImpl(dataSource, userDAO);
  }
}
