/*
 * Builds FetchAdvicesLinkUseCase objects for Dagger from two providers, one for AdvicesRepository
 * and one for LocationRepository. The providers are kept from construction. Each get call asks
 * both for a value and hands them to newInstance, which calls the use case constructor.
 */
package io.jalvolia.core.advisor.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.advisor.data.AdvicesRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class FetchAdvicesLinkUseCase_Factory implements Factory<FetchAdvicesLinkUseCase> {
  private final Provider<AdvicesRepository> advicesRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FetchAdvicesLinkUseCase_Factory(
      Provider<AdvicesRepository> advicesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.advicesRepositoryProvider = advicesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FetchAdvicesLinkUseCase get() {
    // Each call pulls values from both providers, repository first and location second, and
    // returns a new use case object, because this factory keeps no cached instance.
    return newInstance(advicesRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static FetchAdvicesLinkUseCase_Factory create(
      Provider<AdvicesRepository> advicesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FetchAdvicesLinkUseCase_Factory(advicesRepositoryProvider, locationRepositoryProvider);
  }

  public static FetchAdvicesLinkUseCase newInstance(AdvicesRepository advicesRepository,
      LocationRepository locationRepository) {
    return new FetchAdvicesLinkUseCase(advicesRepository, locationRepository);
  }
}
