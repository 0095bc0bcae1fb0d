/*
 * Creates GetPVUsageCardDataUseCaseImpl for Dagger from a production use case and a location
 * repository. get() resolves both providers on every call, the production one first. newInstance()
 * passes them to the constructor in that same order. create() wraps the two providers in a new
 * factory.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCase;

import javax.inject.Provider;

public final class GetPVUsageCardDataUseCaseImpl_Factory implements Factory<GetPVUsageCardDataUseCaseImpl> {
  private final Provider<GetProductionUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetPVUsageCardDataUseCaseImpl_Factory(
      Provider<GetProductionUseCase> getProductionDynamicUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetPVUsageCardDataUseCaseImpl get() {
    return newInstance(getProductionDynamicUseCaseProvider.get(), locationRepositoryProvider.get());
  }

  public static GetPVUsageCardDataUseCaseImpl_Factory create(
      Provider<GetProductionUseCase> getProductionDynamicUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetPVUsageCardDataUseCaseImpl_Factory(getProductionDynamicUseCaseProvider, locationRepositoryProvider);
  }

  public static GetPVUsageCardDataUseCaseImpl newInstance(
      GetProductionUseCase getProductionDynamicUseCase, LocationRepository locationRepository) {
    return new GetPVUsageCardDataUseCaseImpl(getProductionDynamicUseCase, locationRepository);
  }
}
