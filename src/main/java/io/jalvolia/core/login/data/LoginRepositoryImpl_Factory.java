/*
 * Wires up LoginRepositoryImpl from six dependencies: a LoginDataSource, a PreferenceManager, a
 * UserDAO, a TokenRepository, a CoroutineScope and a Translation. Each has its own Provider field,
 * set once in the constructor. get resolves them all in one pass and forwards them to newInstance,
 * which alone calls the repository constructor. create is a static shorthand for the constructor.
 */
package io.jalvolia.core.login.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.login.domain.LoginDataSource;
import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginDataSource> loginDataSourceProvider;

  /**
   * Despite its name, this holds a PreferenceManager provider. newInstance passes the value on as
   * the repository's sharedPreferences argument.
   */
  private final Provider<PreferenceManager> sharedPreferencesProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Supplies the scope handed to the repository as externalScope. Which scope is bound, and so how
   * long work launched in it may run, is decided by the binding, not here.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<Translation> translationProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginDataSource> loginDataSourceProvider,
      Provider<PreferenceManager> sharedPreferencesProvider, Provider<UserDAO> userDAOProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<Translation> translationProvider) {
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userDAOProvider = userDAOProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Providers are asked left to right in constructor order. A provider that throws stops
    // construction before the later ones are asked.
    return newInstance(loginDataSourceProvider.get(), sharedPreferencesProvider.get(), userDAOProvider.get(), tokenRepositoryProvider.get(), externalScopeProvider.get(), translationProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<LoginDataSource> loginDataSourceProvider,
      Provider<PreferenceManager> sharedPreferencesProvider, Provider<UserDAO> userDAOProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<Translation> translationProvider) {
    return new LoginRepositoryImpl_Factory(loginDataSourceProvider, sharedPreferencesProvider, userDAOProvider, tokenRepositoryProvider, externalScopeProvider, translationProvider);
  }

  public static LoginRepositoryImpl newInstance(LoginDataSource loginDataSource,
      PreferenceManager sharedPreferences, UserDAO userDAO, TokenRepository tokenRepository,
      CoroutineScope externalScope, Translation translation) {
    return new LoginRepositoryImpl(loginDataSource, sharedPreferences, userDAO, tokenRepository, externalScope, translation);
  }
}
