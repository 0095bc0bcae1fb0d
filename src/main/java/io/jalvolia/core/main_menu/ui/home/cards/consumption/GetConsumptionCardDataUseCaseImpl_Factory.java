/*
 * Assembles GetConsumptionCardDataUseCaseImpl for Dagger from seven dependencies: the forecast,
 * consumption, similar-homes, location, month-to-month comparison and insights-tab-config use
 * cases, plus a Translation. The providers are only stored when the factory is built. get resolves
 * each one in constructor order and passes the results to newInstance. The month-to-month
 * comparison use case comes from GetMonthToMonthComparisonUseCase_Factory in this package, which
 * itself needs a GetLocationUseCase, so location is requested both here and inside that chain.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class GetConsumptionCardDataUseCaseImpl_Factory implements Factory<GetConsumptionCardDataUseCaseImpl> {
  private final Provider<GetForecastUseCase> getForecastUseCaseProvider;

  /**
   * The field name contains Data, but the provider type is GetConsumptionUseCase; the newInstance
   * parameter uses the same name.
   */
  private final Provider<GetConsumptionUseCase> getConsumptionDataUseCaseProvider;

  private final Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider;

  private final Provider<GetLocationUseCase> locationUcProvider;

  /**
   * Not imported because GetMonthToMonthComparisonUseCase is in this same package.
   */
  private final Provider<GetMonthToMonthComparisonUseCase> getMonthToMonthComparisonUseCaseProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  /**
   * The Translation instance goes straight into the use case, whereas ClaimRequestViewModel takes
   * a GetTranslationUseCase instead.
   */
  private final Provider<Translation> translationProvider;

  public GetConsumptionCardDataUseCaseImpl_Factory(
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetConsumptionUseCase> getConsumptionDataUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> locationUcProvider,
      Provider<GetMonthToMonthComparisonUseCase> getMonthToMonthComparisonUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<Translation> translationProvider) {
    this.getForecastUseCaseProvider = getForecastUseCaseProvider;
    this.getConsumptionDataUseCaseProvider = getConsumptionDataUseCaseProvider;
    this.getSimilarHomesDataUseCaseProvider = getSimilarHomesDataUseCaseProvider;
    this.locationUcProvider = locationUcProvider;
    this.getMonthToMonthComparisonUseCaseProvider = getMonthToMonthComparisonUseCaseProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public GetConsumptionCardDataUseCaseImpl get() {
    // The seven provider lookups run left to right on each call. If any provider throws, no use
    // case is created and the exception leaves get. Whether the location use case passed here is
    // the same object as the one inside the comparison use case depends on how GetLocationUseCase
    // is scoped.
    return newInstance(getForecastUseCaseProvider.get(), getConsumptionDataUseCaseProvider.get(), getSimilarHomesDataUseCaseProvider.get(), locationUcProvider.get(), getMonthToMonthComparisonUseCaseProvider.get(), getInsightsTabConfigUseCaseProvider.get(), translationProvider.get());
  }

  public static GetConsumptionCardDataUseCaseImpl_Factory create(
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetConsumptionUseCase> getConsumptionDataUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> locationUcProvider,
      Provider<GetMonthToMonthComparisonUseCase> getMonthToMonthComparisonUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<Translation> translationProvider) {
    return new GetConsumptionCardDataUseCaseImpl_Factory(getForecastUseCaseProvider, getConsumptionDataUseCaseProvider, getSimilarHomesDataUseCaseProvider, locationUcProvider, getMonthToMonthComparisonUseCaseProvider, getInsightsTabConfigUseCaseProvider, translationProvider);
  }

  /**
   * The parameter order must match the GetConsumptionCardDataUseCaseImpl constructor and the order
   * used in get and create.
   */
  public static GetConsumptionCardDataUseCaseImpl newInstance(
      GetForecastUseCase getForecastUseCase, GetConsumptionUseCase getConsumptionDataUseCase,
      GetSimilarHomesDataUseCase getSimilarHomesDataUseCase, GetLocationUseCase locationUc,
      GetMonthToMonthComparisonUseCase getMonthToMonthComparisonUseCase,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase, Translation translation) {
    return new GetConsumptionCardDataUseCaseImpl(getForecastUseCase, getConsumptionDataUseCase, getSimilarHomesDataUseCase, locationUc, getMonthToMonthComparisonUseCase, getInsightsTabConfigUseCase, translation);
  }
}
