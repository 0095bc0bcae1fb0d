/*
 * Builds HomeDetailViewModel for Dagger from two use cases, GetLocationUseCase and
 * GetHomeDetailsUseCase. The constructor and create() only store the two providers. get() resolves
 * both, location first, and passes them to newInstance, which calls the view model constructor in
 * the same order.
 */
package io.jalvolia.core.main_menu.ui.settings.home_details;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class HomeDetailViewModel_Factory implements Factory<HomeDetailViewModel> {
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetHomeDetailsUseCase> getHomeDetailsUseCaseProvider;

  public HomeDetailViewModel_Factory(Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHomeDetailsUseCase> getHomeDetailsUseCaseProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getHomeDetailsUseCaseProvider = getHomeDetailsUseCaseProvider;
  }

  @Override
  public HomeDetailViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model, while the
    // use cases it receives may or may not be shared.
    return newInstance(getLocationUseCaseProvider.get(), getHomeDetailsUseCaseProvider.get());
  }

  public static HomeDetailViewModel_Factory create(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHomeDetailsUseCase> getHomeDetailsUseCaseProvider) {
    return new HomeDetailViewModel_Factory(getLocationUseCaseProvider, getHomeDetailsUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both use cases can build the view model directly.
   */
  public static HomeDetailViewModel newInstance(GetLocationUseCase getLocationUseCase,
      GetHomeDetailsUseCase getHomeDetailsUseCase) {
    return new HomeDetailViewModel(getLocationUseCase, getHomeDetailsUseCase);
  }
}
