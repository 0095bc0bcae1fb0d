/*
 * Supplies GetInsightsMonthDatesUseCaseImpl to Dagger: get() takes a GetInsightsTabConfigUseCase
 * from the stored provider and forwards it to newInstance, which runs the constructor.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;

import javax.inject.Provider;

public final class GetInsightsMonthDatesUseCaseImpl_Factory implements Factory<GetInsightsMonthDatesUseCaseImpl> {
  /**
   * Not resolved at construction; each get() asks this provider again, so a fresh or shared config
   * use case follows the provider's scope.
   */
  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  public GetInsightsMonthDatesUseCaseImpl_Factory(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
  }

  @Override
  public GetInsightsMonthDatesUseCaseImpl get() {
    return newInstance(getInsightsTabConfigUseCaseProvider.get());
  }

  public static GetInsightsMonthDatesUseCaseImpl_Factory create(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    return new GetInsightsMonthDatesUseCaseImpl_Factory(getInsightsTabConfigUseCaseProvider);
  }

  /**
   * Lets callers build the use case directly from an already resolved dependency.
   */
  public static GetInsightsMonthDatesUseCaseImpl newInstance(
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase) {
    return new GetInsightsMonthDatesUseCaseImpl(getInsightsTabConfigUseCase);
  }
}
