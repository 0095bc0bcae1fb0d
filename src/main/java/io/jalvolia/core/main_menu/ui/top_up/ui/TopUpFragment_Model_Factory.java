/*
 * Creates the TopUpFragment.Model view model from a single GetLocationUseCase dependency. get()
 * resolves the stored provider on each call and passes the result to newInstance, the only place
 * here that invokes the Model constructor.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class TopUpFragment_Model_Factory implements Factory<TopUpFragment.Model> {
  private final Provider<GetLocationUseCase> locationUseCaseProvider;

  public TopUpFragment_Model_Factory(Provider<GetLocationUseCase> locationUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public TopUpFragment.Model get() {
    // Nothing is cached, so each call constructs a separate Model.
    return newInstance(locationUseCaseProvider.get());
  }

  public static TopUpFragment_Model_Factory create(
      Provider<GetLocationUseCase> locationUseCaseProvider) {
    return new TopUpFragment_Model_Factory(locationUseCaseProvider);
  }

  public static TopUpFragment.Model newInstance(GetLocationUseCase locationUseCase) {
    return new TopUpFragment.Model(locationUseCase);
  }
}
