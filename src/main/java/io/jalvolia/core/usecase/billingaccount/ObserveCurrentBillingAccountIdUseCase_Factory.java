/*
 * Wires ObserveCurrentBillingAccountIdUseCase to a LocationRepository and to
 * GetCurrentBillingAccountIdUseCase. That second dependency needs its own repository and API, so
 * one get() here can resolve a chain of providers. Both providers are kept from construction and
 * are read only inside get().
 */
package io.jalvolia.core.usecase.billingaccount;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class ObserveCurrentBillingAccountIdUseCase_Factory implements Factory<ObserveCurrentBillingAccountIdUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * This is typed as the concrete use case rather than an interface, so the graph must be able to
   * build GetCurrentBillingAccountIdUseCase itself, for example through its factory in this
   * package.
   */
  private final Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountIdProvider;

  public ObserveCurrentBillingAccountIdUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountIdProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getBillingAccountIdProvider = getBillingAccountIdProvider;
  }

  @Override
  public ObserveCurrentBillingAccountIdUseCase get() {
    // Each call reads both providers afresh and returns a new observer use case.
    return newInstance(locationRepositoryProvider.get(), getBillingAccountIdProvider.get());
  }

  public static ObserveCurrentBillingAccountIdUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetCurrentBillingAccountIdUseCase> getBillingAccountIdProvider) {
    return new ObserveCurrentBillingAccountIdUseCase_Factory(locationRepositoryProvider, getBillingAccountIdProvider);
  }

  public static ObserveCurrentBillingAccountIdUseCase newInstance(
      LocationRepository locationRepository, GetCurrentBillingAccountIdUseCase getBillingAccountId) {
    return new ObserveCurrentBillingAccountIdUseCase(locationRepository, getBillingAccountId);
  }
}
