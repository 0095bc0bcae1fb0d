/*
 * Builds UserLoggedInStatusUseCaseImpl objects from a LoginRepository provider and a
 * TokenRepository provider. get() resolves both and passes them through newInstance() to the
 * constructor, and create() is the static route to a factory holding the two providers.
 */
package io.jalvolia.core.login.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

public final class UserLoggedInStatusUseCaseImpl_Factory implements Factory<UserLoggedInStatusUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public UserLoggedInStatusUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public UserLoggedInStatusUseCaseImpl get() {
    // The login repository is fetched before the token repository; each call returns a new use
    // case, with no result kept between calls.
    return newInstance(loginRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static UserLoggedInStatusUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new UserLoggedInStatusUseCaseImpl_Factory(loginRepositoryProvider, tokenRepositoryProvider);
  }

  public static UserLoggedInStatusUseCaseImpl newInstance(LoginRepository loginRepository,
      TokenRepository tokenRepository) {
    return new UserLoggedInStatusUseCaseImpl(loginRepository, tokenRepository);
  }
}
