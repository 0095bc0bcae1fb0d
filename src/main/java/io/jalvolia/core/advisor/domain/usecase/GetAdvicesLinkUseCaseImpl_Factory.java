/*
 * Supplies GetAdvicesLinkUseCaseImpl objects to Dagger by reading one AdvicesRepository provider
 * on every get call and passing the value to newInstance.
 */
package io.jalvolia.core.advisor.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.advisor.data.AdvicesRepository;

import javax.inject.Provider;

public final class GetAdvicesLinkUseCaseImpl_Factory implements Factory<GetAdvicesLinkUseCaseImpl> {
  private final Provider<AdvicesRepository> advicesRepositoryProvider;

  public GetAdvicesLinkUseCaseImpl_Factory(
      Provider<AdvicesRepository> advicesRepositoryProvider) {
    this.advicesRepositoryProvider = advicesRepositoryProvider;
  }

  @Override
  public GetAdvicesLinkUseCaseImpl get() {
    return newInstance(advicesRepositoryProvider.get());
  }

  public static GetAdvicesLinkUseCaseImpl_Factory create(
      Provider<AdvicesRepository> advicesRepositoryProvider) {
    return new GetAdvicesLinkUseCaseImpl_Factory(advicesRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, with no provider
   * involved, so the factory object can be skipped.
   */
  public static GetAdvicesLinkUseCaseImpl newInstance(AdvicesRepository advicesRepository) {
    return new GetAdvicesLinkUseCaseImpl(advicesRepository);
  }
}
