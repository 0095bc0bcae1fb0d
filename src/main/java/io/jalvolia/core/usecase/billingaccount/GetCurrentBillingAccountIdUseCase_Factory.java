/*
 * Creates GetCurrentBillingAccountIdUseCase objects from a LocationRepository and an EliqApi, each
 * taken from a provider held since construction. create() wraps the providers in a factory, and
 * get() resolves them and delegates to newInstance(), which calls the constructor directly.
 */
package io.jalvolia.core.usecase.billingaccount;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetCurrentBillingAccountIdUseCase_Factory implements Factory<GetCurrentBillingAccountIdUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<EliqApi> apiProvider;

  public GetCurrentBillingAccountIdUseCase_Factory(
      Provider<LocationRepository> repositoryProvider, Provider<EliqApi> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCurrentBillingAccountIdUseCase get() {
    // The repository is resolved before the API, matching the constructor's parameter order. The
    // two types differ, so a swapped order would not compile.
    return newInstance(repositoryProvider.get(), apiProvider.get());
  }

  public static GetCurrentBillingAccountIdUseCase_Factory create(
      Provider<LocationRepository> repositoryProvider, Provider<EliqApi> apiProvider) {
    return new GetCurrentBillingAccountIdUseCase_Factory(repositoryProvider, apiProvider);
  }

  public static GetCurrentBillingAccountIdUseCase newInstance(LocationRepository repository,
      EliqApi api) {
    return new GetCurrentBillingAccountIdUseCase(repository, api);
  }
}
