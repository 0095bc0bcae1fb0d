/*
 * Creates GetMetersUseCase instances from a location repository and a locations data source, both
 * taken from their providers whenever get() runs. IsMeterDccUseCase_Factory in turn depends on a
 * provider of this use case.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class GetMetersUseCase_Factory implements Factory<GetMetersUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<LocationsDataSource> dataSourceProvider;

  public GetMetersUseCase_Factory(Provider<LocationRepository> repositoryProvider,
      Provider<LocationsDataSource> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetMetersUseCase get() {
    // Each call yields a new use case; the factory keeps only the providers and never a built
    // instance.
    return newInstance(repositoryProvider.get(), dataSourceProvider.get());
  }

  public static GetMetersUseCase_Factory create(Provider<LocationRepository> repositoryProvider,
      Provider<LocationsDataSource> dataSourceProvider) {
    return new GetMetersUseCase_Factory(repositoryProvider, dataSourceProvider);
  }

  /**
   * Parameter order (repository, then dataSource) must match the GetMetersUseCase constructor.
   */
  public static GetMetersUseCase newInstance(LocationRepository repository,
      LocationsDataSource dataSource) {
    return new GetMetersUseCase(repository, dataSource);
  }
}
