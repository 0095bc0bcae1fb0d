/*
 * Creates PatchMarketingPrefsUseCaseImpl objects, each wrapping the UserRepository that the stored
 * provider returns at the moment get() is called.
 */
package io.jalvolia.core.user.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.user.domain.UserRepository;

import javax.inject.Provider;

public final class PatchMarketingPrefsUseCaseImpl_Factory implements Factory<PatchMarketingPrefsUseCaseImpl> {
  private final Provider<UserRepository> repoProvider;

  public PatchMarketingPrefsUseCaseImpl_Factory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PatchMarketingPrefsUseCaseImpl get() {
    // The provider is read on each call, so the repository instance depends on its binding's
    // scope, not on this factory.
    return newInstance(repoProvider.get());
  }

  public static PatchMarketingPrefsUseCaseImpl_Factory create(
      Provider<UserRepository> repoProvider) {
    return new PatchMarketingPrefsUseCaseImpl_Factory(repoProvider);
  }

  public static PatchMarketingPrefsUseCaseImpl newInstance(UserRepository repo) {
    return new PatchMarketingPrefsUseCaseImpl(repo);
  }
}
