/*
 * Dagger factory for FetchWebLinkSSOUseCaseImpl: get() asks the stored provider for a
 * WebRepository and hands it to newInstance, which calls the constructor, so each get() yields a
 * fresh use case tied to whatever repository the provider returns.
 */
package io.jalvolia.core.ui_components.web.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.ui_components.web.domain.repo.WebRepository;

import javax.inject.Provider;

public final class FetchWebLinkSSOUseCaseImpl_Factory implements Factory<FetchWebLinkSSOUseCaseImpl> {
  private final Provider<WebRepository> webRepositoryProvider;

  public FetchWebLinkSSOUseCaseImpl_Factory(Provider<WebRepository> webRepositoryProvider) {
    this.webRepositoryProvider = webRepositoryProvider;
  }

  @Override
  public FetchWebLinkSSOUseCaseImpl get() {
    return newInstance(webRepositoryProvider.get());
  }

  public static FetchWebLinkSSOUseCaseImpl_Factory create(
      Provider<WebRepository> webRepositoryProvider) {
    return new FetchWebLinkSSOUseCaseImpl_Factory(webRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without touching any provider.
   */
  public static FetchWebLinkSSOUseCaseImpl newInstance(WebRepository webRepository) {
    return new FetchWebLinkSSOUseCaseImpl(webRepository);
  }
}
