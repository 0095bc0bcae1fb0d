/*
 * Builds FetchUserUseCaseImpl objects by taking a LoginRepository from the stored Provider on each
 * get() call. create() wraps a provider in this factory, and get() hands the resolved repository
 * to newInstance(), which runs the constructor.
 */
package io.jalvolia.core.login.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.login.domain.LoginRepository;

import javax.inject.Provider;

public final class FetchUserUseCaseImpl_Factory implements Factory<FetchUserUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public FetchUserUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public FetchUserUseCaseImpl get() {
    // A new use case object is built on every call; whether the repository is shared between them
    // depends only on the provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static FetchUserUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new FetchUserUseCaseImpl_Factory(loginRepositoryProvider);
  }

  public static FetchUserUseCaseImpl newInstance(LoginRepository loginRepository) {
    return new FetchUserUseCaseImpl(loginRepository);
  }
}
