/*
 * Creates GetUserMarketingPrefsUseCaseImpl objects around a UserRepository taken from the stored
 * provider. The repository is requested through its interface, so the use case receives whatever
 * implementation the graph binds for UserRepository.
 */
package io.jalvolia.core.user.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.user.domain.UserRepository;

import javax.inject.Provider;

public final class GetUserMarketingPrefsUseCaseImpl_Factory implements Factory<GetUserMarketingPrefsUseCaseImpl> {
  private final Provider<UserRepository> repoProvider;

  public GetUserMarketingPrefsUseCaseImpl_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserMarketingPrefsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetUserMarketingPrefsUseCaseImpl_Factory create(
      Provider<UserRepository> repoProvider) {
    return new GetUserMarketingPrefsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * get() uses this static entry, and callers holding a repository can use it directly without a
   * provider.
   */
  public static GetUserMarketingPrefsUseCaseImpl newInstance(UserRepository repo) {
    return new GetUserMarketingPrefsUseCaseImpl(repo);
  }
}
