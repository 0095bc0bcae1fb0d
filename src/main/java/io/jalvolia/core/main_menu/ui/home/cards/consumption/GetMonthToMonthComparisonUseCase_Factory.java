/*
 * Builds GetMonthToMonthComparisonUseCase from a GetLocationUseCase and a LocationsDataSource,
 * each taken from its provider when get runs. GetConsumptionCardDataUseCaseImpl_Factory uses this
 * use case as one of its seven dependencies.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class GetMonthToMonthComparisonUseCase_Factory implements Factory<GetMonthToMonthComparisonUseCase> {
  private final Provider<GetLocationUseCase> locationUcProvider;

  /**
   * The comparison use case receives the data source directly, next to the location use case, not
   * through it.
   */
  private final Provider<LocationsDataSource> dataSourceProvider;

  public GetMonthToMonthComparisonUseCase_Factory(Provider<GetLocationUseCase> locationUcProvider,
      Provider<LocationsDataSource> dataSourceProvider) {
    this.locationUcProvider = locationUcProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetMonthToMonthComparisonUseCase get() {
    return newInstance(locationUcProvider.get(), dataSourceProvider.get());
  }

  public static GetMonthToMonthComparisonUseCase_Factory create(
      Provider<GetLocationUseCase> locationUcProvider,
      Provider<LocationsDataSource> dataSourceProvider) {
    return new GetMonthToMonthComparisonUseCase_Factory(locationUcProvider, dataSourceProvider);
  }

  /**
   * Takes dependencies that are already built; get just passes in the two provider values.
   */
  public static GetMonthToMonthComparisonUseCase newInstance(GetLocationUseCase locationUc,
      LocationsDataSource dataSource) {
    return new GetMonthToMonthComparisonUseCase(locationUc, dataSource);
  }
}
