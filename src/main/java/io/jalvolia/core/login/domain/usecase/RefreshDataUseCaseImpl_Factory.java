/*
 * Builds RefreshDataUseCaseImpl objects from three stored Providers: a LocationRepository, a
 * HomeProfileRepository and the EliqDB database. create() wraps the providers in a factory, and
 * get() resolves all three and passes them to newInstance(), which calls the constructor, so each
 * get() yields a new use case.
 */
package io.jalvolia.core.login.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;

import javax.inject.Provider;

public final class RefreshDataUseCaseImpl_Factory implements Factory<RefreshDataUseCaseImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<EliqDB> eliqDBProvider;

  public RefreshDataUseCaseImpl_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<EliqDB> eliqDBProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.eliqDBProvider = eliqDBProvider;
  }

  @Override
  public RefreshDataUseCaseImpl get() {
    // Arguments are evaluated left to right, so location, home profile and database are resolved
    // in that order. An exception from any provider stops the build before the constructor runs.
    return newInstance(locationRepositoryProvider.get(), homeProfileRepositoryProvider.get(), eliqDBProvider.get());
  }

  public static RefreshDataUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<EliqDB> eliqDBProvider) {
    return new RefreshDataUseCaseImpl_Factory(locationRepositoryProvider, homeProfileRepositoryProvider, eliqDBProvider);
  }

  public static RefreshDataUseCaseImpl newInstance(LocationRepository locationRepository,
      HomeProfileRepository homeProfileRepository, EliqDB eliqDB) {
    return new RefreshDataUseCaseImpl(locationRepository, homeProfileRepository, eliqDB);
  }
}
