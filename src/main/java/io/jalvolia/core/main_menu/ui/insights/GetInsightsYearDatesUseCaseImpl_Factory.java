/*
 * Creates GetInsightsYearDatesUseCaseImpl for Dagger by resolving the stored
 * GetInsightsTabConfigUseCase provider in get() and handing the value to newInstance, which calls
 * the constructor.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;

import javax.inject.Provider;

public final class GetInsightsYearDatesUseCaseImpl_Factory implements Factory<GetInsightsYearDatesUseCaseImpl> {
  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  public GetInsightsYearDatesUseCaseImpl_Factory(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
  }

  @Override
  public GetInsightsYearDatesUseCaseImpl get() {
    // A new use case object is built on every call; this factory caches nothing.
    return newInstance(getInsightsTabConfigUseCaseProvider.get());
  }

  public static GetInsightsYearDatesUseCaseImpl_Factory create(
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    return new GetInsightsYearDatesUseCaseImpl_Factory(getInsightsTabConfigUseCaseProvider);
  }

  /**
   * Static so the object can be created with a dependency obtained elsewhere.
   */
  public static GetInsightsYearDatesUseCaseImpl newInstance(
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase) {
    return new GetInsightsYearDatesUseCaseImpl(getInsightsTabConfigUseCase);
  }
}
