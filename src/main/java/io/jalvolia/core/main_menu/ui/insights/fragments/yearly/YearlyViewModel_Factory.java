/*
 * Builds YearlyViewModel instances from eight providers of its constructor arguments. get() asks
 * every provider for a value and passes the results, in constructor parameter order, to
 * newInstance, which calls the constructor. No YearlyViewModel is cached, so each get() yields a
 * new object. create wraps construction of the factory as a static call. newInstance lets code
 * that already holds the eight dependencies build a view model without providers.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetCurrentLocationSourcesUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsYearDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.ObserveTotalUseCase;

import javax.inject.Provider;

public final class YearlyViewModel_Factory implements Factory<YearlyViewModel> {
  /**
   * The eight providers are kept unresolved and read only in get(). Their field order mirrors the
   * order of the YearlyViewModel constructor's parameters.
   */
  private final Provider<InsightsFilterStates> insightsFilterStatesProvider;

  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;

  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetInsightsYearDatesUseCase> getInsightsYearDatesUseCaseProvider;

  private final Provider<ObserveTotalUseCase> observeTotalUseCaseProvider;

  private final Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider;

  /**
   * Only stores the providers, so building the factory never touches a dependency. A provider that
   * fails does so later, on the first get() call, not here.
   */
  public YearlyViewModel_Factory(Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetInsightsYearDatesUseCase> getInsightsYearDatesUseCaseProvider,
      Provider<ObserveTotalUseCase> observeTotalUseCaseProvider,
      Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider) {
    this.insightsFilterStatesProvider = insightsFilterStatesProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getInsightsYearDatesUseCaseProvider = getInsightsYearDatesUseCaseProvider;
    this.observeTotalUseCaseProvider = observeTotalUseCaseProvider;
    this.getCurrentLocationSourcesProvider = getCurrentLocationSourcesProvider;
  }

  @Override
  public YearlyViewModel get() {
    // Java evaluates arguments left to right, so every provider's get() runs in argument order on
    // each call. An exception from one provider stops the rest from being asked, and no view model
    // is made.
    return newInstance(insightsFilterStatesProvider.get(), getConsumptionDynamicUseCaseProvider.get(), getProductionDynamicUseCaseProvider.get(), getInsightsTabConfigUseCaseProvider.get(), getLocationUseCaseProvider.get(), getInsightsYearDatesUseCaseProvider.get(), observeTotalUseCaseProvider.get(), getCurrentLocationSourcesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same eight-argument order
   * and returning the concrete factory type.
   */
  public static YearlyViewModel_Factory create(
      Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetInsightsYearDatesUseCase> getInsightsYearDatesUseCaseProvider,
      Provider<ObserveTotalUseCase> observeTotalUseCaseProvider,
      Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider) {
    return new YearlyViewModel_Factory(insightsFilterStatesProvider, getConsumptionDynamicUseCaseProvider, getProductionDynamicUseCaseProvider, getInsightsTabConfigUseCaseProvider, getLocationUseCaseProvider, getInsightsYearDatesUseCaseProvider, observeTotalUseCaseProvider, getCurrentLocationSourcesProvider);
  }

  /**
   * A plain constructor call with no extra logic: the arguments pass through unchanged and by
   * position. A caller must supply them in the order listed here, with InsightsFilterStates first
   * and GetCurrentLocationSourcesUseCase last, because the constructor receives them in exactly
   * that sequence.
   */
  public static YearlyViewModel newInstance(InsightsFilterStates insightsFilterStates,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase,
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase, GetLocationUseCase getLocationUseCase,
      GetInsightsYearDatesUseCase getInsightsYearDatesUseCase, ObserveTotalUseCase observeTotalUseCase,
      GetCurrentLocationSourcesUseCase getCurrentLocationSources) {
    return new YearlyViewModel(insightsFilterStates, getConsumptionDynamicUseCase, getProductionDynamicUseCase, getInsightsTabConfigUseCase, getLocationUseCase, getInsightsYearDatesUseCase, observeTotalUseCase, getCurrentLocationSources);
  }
}
