/*
 * Builds MyHomeViewModel from a single GetLocationUseCase provider. get() pulls a use case from
 * the provider on each call, while newInstance builds the view model from a use case the caller
 * already holds.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class MyHomeViewModel_Factory implements Factory<MyHomeViewModel> {
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  public MyHomeViewModel_Factory(Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  @Override
  public MyHomeViewModel get() {
    // Whether repeated calls share one use case depends on how the provider is scoped.
    return newInstance(getLocationUseCaseProvider.get());
  }

  public static MyHomeViewModel_Factory create(
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    return new MyHomeViewModel_Factory(getLocationUseCaseProvider);
  }

  public static MyHomeViewModel newInstance(GetLocationUseCase getLocationUseCase) {
    return new MyHomeViewModel(getLocationUseCase);
  }
}
