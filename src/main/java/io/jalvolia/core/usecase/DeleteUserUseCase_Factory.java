/*
 * Builds DeleteUserUseCase instances by taking one value from each of four providers and passing
 * them to the constructor in a fixed order. The providers are stored at construction and read only
 * when get() runs, so every get() call asks each provider again.
 */
package io.jalvolia.core.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.login.domain.usecase.LogoutUseCase;
import io.jalvolia.core.user.domain.UserRepository;
import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Translation> translationProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  public DeleteUserUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Translation> translationProvider,
      Provider<LogoutUseCase> logoutProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translationProvider = translationProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    // Providers are read left to right on each call, and a new use case is built each time.
    // Whether the API, repository, translation or logout value is shared depends on each
    // provider's own scoping, not on this factory.
    return newInstance(apiProvider.get(), userRepositoryProvider.get(), translationProvider.get(), logoutProvider.get());
  }

  public static DeleteUserUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Translation> translationProvider,
      Provider<LogoutUseCase> logoutProvider) {
    return new DeleteUserUseCase_Factory(apiProvider, userRepositoryProvider, translationProvider, logoutProvider);
  }

  /**
   * Callers that already hold the four values can use this without providers, and get() delegates
   * here.
   */
  public static DeleteUserUseCase newInstance(EliqApi api, UserRepository userRepository,
      Translation translation, LogoutUseCase logout) {
    return new DeleteUserUseCase(api, userRepository, translation, logout);
  }
}
