/*
 * Builds DailyViewModel objects on request, following Dagger's Factory contract. The factory keeps
 * twelve providers, one per constructor parameter of DailyViewModel, and calls none of them until
 * get() runs. get() then pulls one value from every provider in a fixed order and hands them to
 * newInstance, which passes them to the DailyViewModel constructor in the same order. The static
 * create method builds the factory from providers. newInstance lets code that already holds the
 * twelve objects skip the providers entirely.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetCurrentLocationSourcesUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.core.main_menu.ui.insights.GetInsightsDayDatesUseCase;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.ObserveTotalUseCase;

import javax.inject.Provider;

/**
 * Holds only providers and never a built view model, so each get() call makes a new DailyViewModel
 * rather than returning a cached one.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class DailyViewModel_Factory implements Factory<DailyViewModel> {
  /**
   * Providers are stored unresolved, so a dependency is looked up only when get() runs, once per
   * view model built. Whether that yields a shared or a fresh object is decided by the provider
   * passed in.
   */
  private final Provider<FetchFuelByDateUseCase> fetchFuelByDateUseCaseProvider;

  private final Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider;

  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;

  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider;

  /**
   * If this provider returns one shared object, every DailyViewModel built from this factory works
   * on the same filter state.
   */
  private final Provider<InsightsFilterStates> insightsFilterStatesProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  private final Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider;

  private final Provider<GetInsightsDayDatesUseCase> getInsightsDayDatesUseCaseProvider;

  private final Provider<ObserveTotalUseCase> observeTotalUseCaseProvider;

  private final Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider;

  /**
   * Assigns the twelve providers without calling them, so constructing the factory creates none of
   * the dependencies. The twelve parameter types are all distinct, so a misordered argument is a
   * compile error rather than a silent miswiring.
   */
  public DailyViewModel_Factory(Provider<FetchFuelByDateUseCase> fetchFuelByDateUseCaseProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider,
      Provider<GetInsightsDayDatesUseCase> getInsightsDayDatesUseCaseProvider,
      Provider<ObserveTotalUseCase> observeTotalUseCaseProvider,
      Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider) {
    this.fetchFuelByDateUseCaseProvider = fetchFuelByDateUseCaseProvider;
    this.fetchImportPriceUseCaseProvider = fetchImportPriceUseCaseProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getHighResolutionUseCaseProvider = getHighResolutionUseCaseProvider;
    this.insightsFilterStatesProvider = insightsFilterStatesProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.showHighResConsentScreenUseCaseProvider = showHighResConsentScreenUseCaseProvider;
    this.getInsightsDayDatesUseCaseProvider = getInsightsDayDatesUseCaseProvider;
    this.observeTotalUseCaseProvider = observeTotalUseCaseProvider;
    this.getCurrentLocationSourcesProvider = getCurrentLocationSourcesProvider;
  }

  @Override
  public DailyViewModel get() {
    // Calls each provider's get() exactly once, left to right in constructor order, then delegates
    // to newInstance. For example, two get() calls make 24 provider calls and return two separate
    // DailyViewModel objects. An exception from any provider stops construction, and the providers
    // after it are not called for that attempt.
    return newInstance(fetchFuelByDateUseCaseProvider.get(), fetchImportPriceUseCaseProvider.get(), getConsumptionDynamicUseCaseProvider.get(), getProductionDynamicUseCaseProvider.get(), getLocationUseCaseProvider.get(), getHighResolutionUseCaseProvider.get(), insightsFilterStatesProvider.get(), getInsightsTabConfigUseCaseProvider.get(), showHighResConsentScreenUseCaseProvider.get(), getInsightsDayDatesUseCaseProvider.get(), observeTotalUseCaseProvider.get(), getCurrentLocationSourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters and order. It returns the
   * concrete factory type, so callers can use either the Factory interface or this class directly.
   */
  public static DailyViewModel_Factory create(
      Provider<FetchFuelByDateUseCase> fetchFuelByDateUseCaseProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider,
      Provider<GetInsightsDayDatesUseCase> getInsightsDayDatesUseCaseProvider,
      Provider<ObserveTotalUseCase> observeTotalUseCaseProvider,
      Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider) {
    return new DailyViewModel_Factory(fetchFuelByDateUseCaseProvider, fetchImportPriceUseCaseProvider, getConsumptionDynamicUseCaseProvider, getProductionDynamicUseCaseProvider, getLocationUseCaseProvider, getHighResolutionUseCaseProvider, insightsFilterStatesProvider, getInsightsTabConfigUseCaseProvider, showHighResConsentScreenUseCaseProvider, getInsightsDayDatesUseCaseProvider, observeTotalUseCaseProvider, getCurrentLocationSourcesProvider);
  }

  /**
   * Builds the view model from ready objects instead of providers, mapping each argument one to
   * one onto the DailyViewModel constructor. get() calls it too, so both paths construct the view
   * model the same way.
   */
  public static DailyViewModel newInstance(FetchFuelByDateUseCase fetchFuelByDateUseCase,
      FetchImportPriceUseCase fetchImportPriceUseCase,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase,
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetLocationUseCase getLocationUseCase, GetHighResolutionUseCase getHighResolutionUseCase,
      InsightsFilterStates insightsFilterStates,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase,
      ShowHighResConsentScreenUseCase showHighResConsentScreenUseCase,
      GetInsightsDayDatesUseCase getInsightsDayDatesUseCase,
      ObserveTotalUseCase observeTotalUseCase,
      GetCurrentLocationSourcesUseCase getCurrentLocationSources) {
    // Uses new on every call, so no instance is reused between calls. The argument order must
    // match the DailyViewModel constructor, and the distinct parameter types enforce this at
    // compile time.
    return new DailyViewModel(fetchFuelByDateUseCase, fetchImportPriceUseCase, getConsumptionDynamicUseCase, getProductionDynamicUseCase, getLocationUseCase, getHighResolutionUseCase, insightsFilterStates, getInsightsTabConfigUseCase, showHighResConsentScreenUseCase, getInsightsDayDatesUseCase, observeTotalUseCase, getCurrentLocationSources);
  }
}
