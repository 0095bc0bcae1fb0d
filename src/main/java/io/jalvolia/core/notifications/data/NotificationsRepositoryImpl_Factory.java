/*
 * Builds NotificationsRepositoryImpl objects for Dagger from six providers: a notifications data
 * source, user and location DAOs, a TokenRepository, a package name string and an external
 * CoroutineScope. Each get call asks every provider exactly once and passes the six values by
 * position through newInstance to the constructor. create and the constructor take the providers
 * in that same order. newInstance builds a repository from values already in hand, in the
 * constructor's argument order.
 */
package io.jalvolia.core.notifications.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.location.LocationDAO;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationsDataSource> notificationsDataSourceProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<LocationDAO> locationDAOProvider;

  private final Provider<TokenRepository> tokenRepoProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationsDataSource> notificationsDataSourceProvider,
      Provider<UserDAO> userDAOProvider, Provider<LocationDAO> locationDAOProvider,
      Provider<TokenRepository> tokenRepoProvider, Provider<String> packageNameProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.notificationsDataSourceProvider = notificationsDataSourceProvider;
    this.userDAOProvider = userDAOProvider;
    this.locationDAOProvider = locationDAOProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.packageNameProvider = packageNameProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the data source is obtained before the DAOs,
    // the token repository, the package name and the scope. If any provider throws, the providers
    // after it are not called and no repository is built.
    return newInstance(notificationsDataSourceProvider.get(), userDAOProvider.get(), locationDAOProvider.get(), tokenRepoProvider.get(), packageNameProvider.get(), externalScopeProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationsDataSource> notificationsDataSourceProvider,
      Provider<UserDAO> userDAOProvider, Provider<LocationDAO> locationDAOProvider,
      Provider<TokenRepository> tokenRepoProvider, Provider<String> packageNameProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationsDataSourceProvider, userDAOProvider, locationDAOProvider, tokenRepoProvider, packageNameProvider, externalScopeProvider);
  }

  public static NotificationsRepositoryImpl newInstance(
      NotificationsDataSource notificationsDataSource, UserDAO userDAO, LocationDAO locationDAO,
      TokenRepository tokenRepo, String packageName, CoroutineScope externalScope) {
    return new NotificationsRepositoryImpl(notificationsDataSource, userDAO, locationDAO, tokenRepo, packageName, externalScope);
  }
}
