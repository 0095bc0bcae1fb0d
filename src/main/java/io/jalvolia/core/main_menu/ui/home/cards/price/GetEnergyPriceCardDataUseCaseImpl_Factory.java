/*
 * Builds GetEnergyPriceCardDataUseCaseImpl objects from three injected collaborators: a
 * GetHomeCardsUseCase, a LocationsDataSource and a LocationRepository. The factory only keeps
 * providers, so nothing is resolved until get runs. get then resolves each provider once and
 * passes the results to newInstance, which calls the constructor with the same parameter order.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEnergyPriceCardDataUseCaseImpl_Factory implements Factory<GetEnergyPriceCardDataUseCaseImpl> {
  // Resolved again on each get call; none of the providers' results are cached here.
  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  private final Provider<LocationsDataSource> dataSourceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetEnergyPriceCardDataUseCaseImpl_Factory(
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<LocationsDataSource> dataSourceProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetEnergyPriceCardDataUseCaseImpl get() {
    // Each call builds a separate use case object. Whether the collaborators are shared depends on
    // their own bindings.
    return newInstance(getHomeCardsUseCaseProvider.get(), dataSourceProvider.get(), locationRepositoryProvider.get());
  }

  public static GetEnergyPriceCardDataUseCaseImpl_Factory create(
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<LocationsDataSource> dataSourceProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetEnergyPriceCardDataUseCaseImpl_Factory(getHomeCardsUseCaseProvider, dataSourceProvider, locationRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without providers.
  public static GetEnergyPriceCardDataUseCaseImpl newInstance(
      GetHomeCardsUseCase getHomeCardsUseCase, LocationsDataSource dataSource,
      LocationRepository locationRepository) {
    return new GetEnergyPriceCardDataUseCaseImpl(getHomeCardsUseCase, dataSource, locationRepository);
  }
}
