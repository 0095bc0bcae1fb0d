/*
 * Builds SplashViewModel instances by constructor injection from five dependencies: a login
 * repository, a translations-fetching use case, a chat repository, a user-fetching use case and a
 * user DAO. The providers are fixed when the factory is made. Each get() call resolves all five at
 * that moment and passes them to newInstance, which holds the only constructor call. Two get()
 * calls therefore produce two separate view models.
 */
package io.jalvolia.core.splash;

import dagger.internal.Factory;

import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.login.domain.usecase.FetchUserUseCase;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<UserDAO> userDAOProvider;

  public SplashViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider, Provider<UserDAO> userDAOProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fetchTranslationsUseCaseProvider = fetchTranslationsUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the arguments left to right, so the login repository provider runs first. If
    // any provider throws, no view model is created.
    return newInstance(loginRepositoryProvider.get(), fetchTranslationsUseCaseProvider.get(), chatRepositoryProvider.get(), fetchUserUseCaseProvider.get(), userDAOProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider, Provider<UserDAO> userDAOProvider) {
    return new SplashViewModel_Factory(loginRepositoryProvider, fetchTranslationsUseCaseProvider, chatRepositoryProvider, fetchUserUseCaseProvider, userDAOProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without
   * providers. The argument order must match SplashViewModel's constructor.
   */
  public static SplashViewModel newInstance(LoginRepository loginRepository,
      FetchTranslationsUseCase fetchTranslationsUseCase, ChatRepository chatRepository,
      FetchUserUseCase fetchUserUseCase, UserDAO userDAO) {
    return new SplashViewModel(loginRepository, fetchTranslationsUseCase, chatRepository, fetchUserUseCase, userDAO);
  }
}
