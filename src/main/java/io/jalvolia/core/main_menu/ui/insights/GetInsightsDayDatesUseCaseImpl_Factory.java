/*
 * Builds GetInsightsDayDatesUseCaseImpl objects for Dagger from one provider of
 * GetInsightsTabConfigUseCase; get() resolves that provider and passes the result to newInstance,
 * which calls the constructor.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;

import javax.inject.Provider;

public final class GetInsightsDayDatesUseCaseImpl_Factory implements Factory<GetInsightsDayDatesUseCaseImpl> {
  /**
   * Queried on every get() call, so whether instances share one config use case depends on how
   * this provider is scoped.
   */
  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  public GetInsightsDayDatesUseCaseImpl_Factory(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
  }

  @Override
  public GetInsightsDayDatesUseCaseImpl get() {
    return newInstance(getInsightsTabConfigUseCaseProvider.get());
  }

  public static GetInsightsDayDatesUseCaseImpl_Factory create(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    return new GetInsightsDayDatesUseCaseImpl_Factory(getInsightsTabConfigUseCaseProvider);
  }

  /**
   * Usable without any provider when a config use case is already at hand.
   */
  public static GetInsightsDayDatesUseCaseImpl newInstance(
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase) {
    return new GetInsightsDayDatesUseCaseImpl(getInsightsTabConfigUseCase);
  }
}
