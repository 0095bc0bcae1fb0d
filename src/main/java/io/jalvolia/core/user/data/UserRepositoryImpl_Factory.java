/*
 * Builds UserRepositoryImpl from a UserDataSource and a UserDAO. The data source is requested by
 * its interface, so whichever implementation the graph binds to UserDataSource is injected, and
 * UserDataSourceImpl is one candidate. The DAO type comes from the core database package.
 */
package io.jalvolia.core.user.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.user.domain.UserDataSource;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSource> dataSourceProvider;

  private final Provider<UserDAO> userDAOProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSource> dataSourceProvider,
      Provider<UserDAO> userDAOProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The data source is resolved before the DAO, in constructor order, and each call yields a new
    // repository.
    return newInstance(dataSourceProvider.get(), userDAOProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserDataSource> dataSourceProvider,
      Provider<UserDAO> userDAOProvider) {
    return new UserRepositoryImpl_Factory(dataSourceProvider, userDAOProvider);
  }

  public static UserRepositoryImpl newInstance(UserDataSource dataSource, UserDAO userDAO) {
    return new UserRepositoryImpl(dataSource, userDAO);
  }
}
