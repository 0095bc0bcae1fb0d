/*
 * Builds UsageViewModel by combining twenty dependency providers with four caller-supplied values.
 * The constructor and create() only store the providers. get(year, monthNumber, dayNumber,
 * insightsPeriod) pulls one instance from each provider and passes all twenty-four values to
 * newInstance, which calls the UsageViewModel constructor. newInstance can also be called on its
 * own with ready-made dependencies. The final providers are the only state, so one factory can
 * build any number of view models, each from freshly requested dependencies.
 */
package io.jalvolia.core.main_menu.ui.insights;

import io.jalvolia.appstructure.domain.model.InsightsPeriod;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase;
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase;
import io.jalvolia.core.consumption.data.GetMeterConsumptionUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetGridDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCase;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCase;

import javax.inject.Provider;

/**
 * Builds UsageViewModel from its injected use cases plus the four values the caller supplies at
 * creation time, which is why there is no no-argument get().
 */
public final class UsageViewModel_Factory {
  /**
   * One Provider per dependency, kept unresolved. Each Provider is asked for an instance only in
   * get(), so an unscoped binding yields a new dependency for every view model, while a scoped one
   * hands back the same instance each time. None of these fields is checked for null, so a null
   * provider would fail only when get() dereferences it.
   */
  private final Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider;
  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;
  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;
  private final Provider<GetImportedUseCase> getImportedUseCaseProvider;
  private final Provider<GetExportedUseCase> getExportedUseCaseProvider;
  private final Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider;
  private final Provider<GetForecastUseCase> getForecastUseCaseProvider;
  private final Provider<GetImportPriceUseCase> getImportPriceUseCaseProvider;
  private final Provider<GetTemperatureUseCase> getTemperatureUseCaseProvider;
  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;
  private final Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider;
  private final Provider<FetchBreakdownUseCase> fetchBreakdownProvider;
  private final Provider<GetDailyPriceCardDataUseCase> getDailyPriceCardDataUseCaseProvider;
  private final Provider<GetLocationUseCase> getCurrentLocationUseCaseProvider;
  private final Provider<InsightsFilterStates> insightsToggleRepositoryProvider;
  private final Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider;
  private final Provider<FetchBillBreakdownUseCase> fetchBillBreakdownUseCaseProvider;
  private final Provider<GetBillBreakdownUseCase> getBillBreakdownUseCaseProvider;
  private final Provider<GetGridDataUseCase> getGridDataUseCaseProvider;
  private final Provider<GetMeterConsumptionUseCase> getMeterConsumptionUseCaseProvider;

  /**
   * Stores each provider in the field of the same name without calling it, so creating the factory
   * builds no use case. create() forwards its twenty arguments here in this exact order, so
   * changing this parameter list means changing create() and get() with it.
   */
  public UsageViewModel_Factory(Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetImportedUseCase> getImportedUseCaseProvider,
      Provider<GetExportedUseCase> getExportedUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetImportPriceUseCase> getImportPriceUseCaseProvider,
      Provider<GetTemperatureUseCase> getTemperatureUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<FetchBreakdownUseCase> fetchBreakdownProvider,
      Provider<GetDailyPriceCardDataUseCase> getDailyPriceCardDataUseCaseProvider,
      Provider<GetLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<FetchBillBreakdownUseCase> fetchBillBreakdownUseCaseProvider,
      Provider<GetBillBreakdownUseCase> getBillBreakdownUseCaseProvider,
      Provider<GetGridDataUseCase> getGridDataUseCaseProvider,
      Provider<GetMeterConsumptionUseCase> getMeterConsumptionUseCaseProvider) {
    this.getConsumptionUseCaseProvider = getConsumptionUseCaseProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getImportedUseCaseProvider = getImportedUseCaseProvider;
    this.getExportedUseCaseProvider = getExportedUseCaseProvider;
    this.getSimilarHomesDataUseCaseProvider = getSimilarHomesDataUseCaseProvider;
    this.getForecastUseCaseProvider = getForecastUseCaseProvider;
    this.getImportPriceUseCaseProvider = getImportPriceUseCaseProvider;
    this.getTemperatureUseCaseProvider = getTemperatureUseCaseProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.getHighResolutionUseCaseProvider = getHighResolutionUseCaseProvider;
    this.fetchBreakdownProvider = fetchBreakdownProvider;
    this.getDailyPriceCardDataUseCaseProvider = getDailyPriceCardDataUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.insightsToggleRepositoryProvider = insightsToggleRepositoryProvider;
    this.fetchImportPriceUseCaseProvider = fetchImportPriceUseCaseProvider;
    this.fetchBillBreakdownUseCaseProvider = fetchBillBreakdownUseCaseProvider;
    this.getBillBreakdownUseCaseProvider = getBillBreakdownUseCaseProvider;
    this.getGridDataUseCaseProvider = getGridDataUseCaseProvider;
    this.getMeterConsumptionUseCaseProvider = getMeterConsumptionUseCaseProvider;
  }

  /**
   * Requests each provider afresh on every call, then delegates to newInstance. year is a
   * primitive int and cannot be null, while monthNumber and dayNumber are boxed: get(y, null,
   * null, p) passes both nulls straight to the UsageViewModel constructor, and insightsPeriod is
   * not checked either. Java evaluates the arguments left to right, so if a provider throws, the
   * providers after it are not called and no view model is built.
   */
  public UsageViewModel get(int year, Integer monthNumber, Integer dayNumber, InsightsPeriod insightsPeriod) {
    // Every argument is evaluated before newInstance runs, so all twenty dependencies exist before
    // the view model's constructor starts.
    return newInstance(year, monthNumber, dayNumber, insightsPeriod, getConsumptionUseCaseProvider.get(), getConsumptionDynamicUseCaseProvider.get(), getProductionDynamicUseCaseProvider.get(), getImportedUseCaseProvider.get(), getExportedUseCaseProvider.get(), getSimilarHomesDataUseCaseProvider.get(), getForecastUseCaseProvider.get(), getImportPriceUseCaseProvider.get(), getTemperatureUseCaseProvider.get(), getInsightsTabConfigUseCaseProvider.get(), getHighResolutionUseCaseProvider.get(), fetchBreakdownProvider.get(), getDailyPriceCardDataUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), insightsToggleRepositoryProvider.get(), fetchImportPriceUseCaseProvider.get(), fetchBillBreakdownUseCaseProvider.get(), getBillBreakdownUseCaseProvider.get(), getGridDataUseCaseProvider.get(), getMeterConsumptionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no checks and no caching, so each call yields a
   * separate factory holding the same providers.
   */
  public static UsageViewModel_Factory create(Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetImportedUseCase> getImportedUseCaseProvider,
      Provider<GetExportedUseCase> getExportedUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetImportPriceUseCase> getImportPriceUseCaseProvider,
      Provider<GetTemperatureUseCase> getTemperatureUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<FetchBreakdownUseCase> fetchBreakdownProvider,
      Provider<GetDailyPriceCardDataUseCase> getDailyPriceCardDataUseCaseProvider,
      Provider<GetLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<FetchBillBreakdownUseCase> fetchBillBreakdownUseCaseProvider,
      Provider<GetBillBreakdownUseCase> getBillBreakdownUseCaseProvider,
      Provider<GetGridDataUseCase> getGridDataUseCaseProvider,
      Provider<GetMeterConsumptionUseCase> getMeterConsumptionUseCaseProvider) {
    // Arguments pass through in parameter order. Nothing is stored statically, so factories from
    // separate create() calls share no state.
    return new UsageViewModel_Factory(getConsumptionUseCaseProvider, getConsumptionDynamicUseCaseProvider, getProductionDynamicUseCaseProvider, getImportedUseCaseProvider, getExportedUseCaseProvider, getSimilarHomesDataUseCaseProvider, getForecastUseCaseProvider, getImportPriceUseCaseProvider, getTemperatureUseCaseProvider, getInsightsTabConfigUseCaseProvider, getHighResolutionUseCaseProvider, fetchBreakdownProvider, getDailyPriceCardDataUseCaseProvider, getCurrentLocationUseCaseProvider, insightsToggleRepositoryProvider, fetchImportPriceUseCaseProvider, fetchBillBreakdownUseCaseProvider, getBillBreakdownUseCaseProvider, getGridDataUseCaseProvider, getMeterConsumptionUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved values without touching any provider, so code that
   * holds instances can call it directly. The first four parameters are the caller-supplied
   * values, and the rest follow the field order. monthNumber and dayNumber share the type Integer,
   * so swapping them at a call site still compiles and passes a day where a month is expected;
   * only their positions keep them apart.
   */
  public static UsageViewModel newInstance(int year,
      Integer monthNumber,
      Integer dayNumber,
      InsightsPeriod insightsPeriod,
      GetConsumptionUseCase getConsumptionUseCase,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase,
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetImportedUseCase getImportedUseCase,
      GetExportedUseCase getExportedUseCase,
      GetSimilarHomesDataUseCase getSimilarHomesDataUseCase,
      GetForecastUseCase getForecastUseCase,
      GetImportPriceUseCase getImportPriceUseCase,
      GetTemperatureUseCase getTemperatureUseCase,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase,
      GetHighResolutionUseCase getHighResolutionUseCase,
      FetchBreakdownUseCase fetchBreakdown,
      GetDailyPriceCardDataUseCase getDailyPriceCardDataUseCase,
      GetLocationUseCase getCurrentLocationUseCase,
      InsightsFilterStates insightsToggleRepository,
      FetchImportPriceUseCase fetchImportPriceUseCase,
      FetchBillBreakdownUseCase fetchBillBreakdownUseCase,
      GetBillBreakdownUseCase getBillBreakdownUseCase,
      GetGridDataUseCase getGridDataUseCase,
      GetMeterConsumptionUseCase getMeterConsumptionUseCase) {
    // Each call creates a new UsageViewModel. Nothing is cached, so two calls with equal arguments
    // still produce two distinct instances.
    return new UsageViewModel(year, monthNumber, dayNumber, insightsPeriod, getConsumptionUseCase, getConsumptionDynamicUseCase, getProductionDynamicUseCase, getImportedUseCase, getExportedUseCase, getSimilarHomesDataUseCase, getForecastUseCase, getImportPriceUseCase, getTemperatureUseCase, getInsightsTabConfigUseCase, getHighResolutionUseCase, fetchBreakdown, getDailyPriceCardDataUseCase, getCurrentLocationUseCase, insightsToggleRepository, fetchImportPriceUseCase, fetchBillBreakdownUseCase, getBillBreakdownUseCase, getGridDataUseCase, getMeterConsumptionUseCase);
  }
}
