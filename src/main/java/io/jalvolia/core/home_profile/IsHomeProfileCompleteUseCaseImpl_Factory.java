/*
 * Builds IsHomeProfileCompleteUseCaseImpl objects from a location repository provider and a home
 * profile data source provider. The providers are stored at construction, or through the static
 * create, which only wraps the constructor. Each get() reads both providers and passes the results
 * to newInstance, which calls the implementation's constructor. newInstance can also be called
 * directly with ready dependencies.
 */
package io.jalvolia.core.home_profile;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsHomeProfileCompleteUseCaseImpl_Factory implements Factory<IsHomeProfileCompleteUseCaseImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<HomeProfileDataSource> dataSourceProvider;

  public IsHomeProfileCompleteUseCaseImpl_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeProfileDataSource> dataSourceProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IsHomeProfileCompleteUseCaseImpl get() {
    // The repository is read before the data source on every call, so each get() returns a new
    // instance; an exception from either provider propagates.
    return newInstance(locationRepositoryProvider.get(), dataSourceProvider.get());
  }

  public static IsHomeProfileCompleteUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeProfileDataSource> dataSourceProvider) {
    return new IsHomeProfileCompleteUseCaseImpl_Factory(locationRepositoryProvider, dataSourceProvider);
  }

  public static IsHomeProfileCompleteUseCaseImpl newInstance(
      LocationRepository locationRepository, HomeProfileDataSource dataSource) {
    // The order follows the implementation's constructor; the two parameter types differ, so
    // swapping them fails to compile.
    return new IsHomeProfileCompleteUseCaseImpl(locationRepository, dataSource);
  }
}
