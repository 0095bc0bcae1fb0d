/*
 * Builds GetWeatherUseCase objects for dependency injection. create only stores the three
 * providers. get resolves each provider when it is called and passes the results to newInstance,
 * which runs the constructor.
 */
package io.jalvolia.core.weather.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetWeatherUseCase_Factory implements Factory<GetWeatherUseCase> {
  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<EliqApi> apiProvider;

  public GetWeatherUseCase_Factory(Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<EliqApi> apiProvider) {
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call asks all three providers again, in argument order (app structure, location, API),
   * and returns a new use case. A provider that throws stops construction before the later
   * providers are asked.
   */
  @Override
  public GetWeatherUseCase get() {
    return newInstance(appStructureRepositoryProvider.get(), locationRepositoryProvider.get(), apiProvider.get());
  }

  /**
   * None of the providers is called here; resolution waits until get.
   */
  public static GetWeatherUseCase_Factory create(
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<EliqApi> apiProvider) {
    return new GetWeatherUseCase_Factory(appStructureRepositoryProvider, locationRepositoryProvider, apiProvider);
  }

  /**
   * This is the constructor path that get uses, and callers that already hold the three
   * dependencies can call it directly.
   */
  public static GetWeatherUseCase newInstance(AppStructureRepository appStructureRepository,
      LocationRepository locationRepository, EliqApi api) {
    return new GetWeatherUseCase(appStructureRepository, locationRepository, api);
  }
}
