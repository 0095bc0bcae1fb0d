/*
 * Builds GetDynamicHomeCardsUseCase objects for Dagger from providers of the home cards, location
 * and info link cards use cases. create() and the constructor only hold the three providers. get()
 * resolves them in parameter order and passes the results to newInstance(), which calls the
 * constructor with new.
 */
package io.jalvolia.core.main_menu.ui.home;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class GetDynamicHomeCardsUseCase_Factory implements Factory<GetDynamicHomeCardsUseCase> {
  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetInfoLinkCardsUseCase> getInfoLinkCardsUseCaseProvider;

  /**
   * Takes providers instead of instances, so resolving the three use cases waits until get() and
   * happens again on every call.
   */
  public GetDynamicHomeCardsUseCase_Factory(
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetInfoLinkCardsUseCase> getInfoLinkCardsUseCaseProvider) {
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getInfoLinkCardsUseCaseProvider = getInfoLinkCardsUseCaseProvider;
  }

  @Override
  public GetDynamicHomeCardsUseCase get() {
    return newInstance(getHomeCardsUseCaseProvider.get(), getLocationUseCaseProvider.get(), getInfoLinkCardsUseCaseProvider.get());
  }

  public static GetDynamicHomeCardsUseCase_Factory create(
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetInfoLinkCardsUseCase> getInfoLinkCardsUseCaseProvider) {
    return new GetDynamicHomeCardsUseCase_Factory(getHomeCardsUseCaseProvider, getLocationUseCaseProvider, getInfoLinkCardsUseCaseProvider);
  }

  /**
   * This static entry point skips the providers, so it can build the use case from dependencies
   * already in hand.
   */
  public static GetDynamicHomeCardsUseCase newInstance(GetHomeCardsUseCase getHomeCardsUseCase,
      GetLocationUseCase getLocationUseCase, GetInfoLinkCardsUseCase getInfoLinkCardsUseCase) {
    return new GetDynamicHomeCardsUseCase(getHomeCardsUseCase, getLocationUseCase, getInfoLinkCardsUseCase);
  }
}
