/*
 * Supplies InsightsFilterStatesImpl objects to Dagger by combining two providers, one for
 * GetInsightsTabConfigUseCase and one for GetLocationUseCase. get() resolves both and passes them
 * to newInstance in constructor order.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class InsightsFilterStatesImpl_Factory implements Factory<InsightsFilterStatesImpl> {
  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  /**
   * Held unresolved like the config provider above; neither is queried until get() runs.
   */
  private final Provider<GetLocationUseCase> locationUseCaseProvider;

  public InsightsFilterStatesImpl_Factory(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider) {
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public InsightsFilterStatesImpl get() {
    // Each call resolves both providers afresh and builds a new InsightsFilterStatesImpl; no
    // instance is kept between calls.
    return newInstance(getInsightsTabConfigUseCaseProvider.get(), locationUseCaseProvider.get());
  }

  public static InsightsFilterStatesImpl_Factory create(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider) {
    return new InsightsFilterStatesImpl_Factory(getInsightsTabConfigUseCaseProvider, locationUseCaseProvider);
  }

  /**
   * Argument order follows the constructor: tab config use case first, location use case second.
   */
  public static InsightsFilterStatesImpl newInstance(
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase, GetLocationUseCase locationUseCase) {
    return new InsightsFilterStatesImpl(getInsightsTabConfigUseCase, locationUseCase);
  }
}
