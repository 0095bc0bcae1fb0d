/*
 * Builds HomeCardsViewModel objects for Dagger from seven providers: dynamic home cards, CO2
 * saving, energy price card data, home balance cards, budget card, location connections and the
 * refresh trigger. create() stores the providers in a new factory without resolving anything.
 * get() asks each provider for a value in the constructor's parameter order and passes the values
 * to newInstance(). newInstance() constructs the view model with new, so every call yields a
 * distinct view model.
 */
package io.jalvolia.core.main_menu.ui.home;

import dagger.internal.Factory;

import io.jalvolia.core.budget.GetBudgetCardUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.LocationConnectionsUseCase;
import io.jalvolia.core.consumption.domain.usecase.ObserveCo2SavingUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase;
import io.jalvolia.core.main_menu.ui.home.data.GetHomeBalanceCardsUseCase;

import javax.inject.Provider;

public final class HomeCardsViewModel_Factory implements Factory<HomeCardsViewModel> {
  private final Provider<GetDynamicHomeCardsUseCase> getDynamicHomeCardsUseCaseProvider;

  private final Provider<ObserveCo2SavingUseCase> observeCo2SavingProvider;

  /**
   * This field is named getDailyEnergyPriceDataUseCaseProvider but holds a
   * GetEnergyPriceCardDataUseCase provider. newInstance() reuses the same name for its parameter.
   */
  private final Provider<GetEnergyPriceCardDataUseCase> getDailyEnergyPriceDataUseCaseProvider;

  private final Provider<GetHomeBalanceCardsUseCase> getHomeBalanceCardsProvider;

  private final Provider<GetBudgetCardUseCase> getBudgetCardUseCaseProvider;

  private final Provider<LocationConnectionsUseCase> locationConnectionsUseCaseProvider;

  /**
   * Resolved last in get(), after the six use cases, because it is the constructor's final
   * argument.
   */
  private final Provider<HomeCardsRefreshTrigger> refreshTriggerProvider;

  /**
   * Holds the providers without null checks, so a missing provider shows up only when get() calls
   * it.
   */
  public HomeCardsViewModel_Factory(
      Provider<GetDynamicHomeCardsUseCase> getDynamicHomeCardsUseCaseProvider,
      Provider<ObserveCo2SavingUseCase> observeCo2SavingProvider,
      Provider<GetEnergyPriceCardDataUseCase> getDailyEnergyPriceDataUseCaseProvider,
      Provider<GetHomeBalanceCardsUseCase> getHomeBalanceCardsProvider,
      Provider<GetBudgetCardUseCase> getBudgetCardUseCaseProvider,
      Provider<LocationConnectionsUseCase> locationConnectionsUseCaseProvider,
      Provider<HomeCardsRefreshTrigger> refreshTriggerProvider) {
    this.getDynamicHomeCardsUseCaseProvider = getDynamicHomeCardsUseCaseProvider;
    this.observeCo2SavingProvider = observeCo2SavingProvider;
    this.getDailyEnergyPriceDataUseCaseProvider = getDailyEnergyPriceDataUseCaseProvider;
    this.getHomeBalanceCardsProvider = getHomeBalanceCardsProvider;
    this.getBudgetCardUseCaseProvider = getBudgetCardUseCaseProvider;
    this.locationConnectionsUseCaseProvider = locationConnectionsUseCaseProvider;
    this.refreshTriggerProvider = refreshTriggerProvider;
  }

  @Override
  public HomeCardsViewModel get() {
    // All seven provider calls run on every invocation. Any provider that creates fresh objects
    // will therefore create them again for each new view model.
    return newInstance(getDynamicHomeCardsUseCaseProvider.get(), observeCo2SavingProvider.get(), getDailyEnergyPriceDataUseCaseProvider.get(), getHomeBalanceCardsProvider.get(), getBudgetCardUseCaseProvider.get(), locationConnectionsUseCaseProvider.get(), refreshTriggerProvider.get());
  }

  public static HomeCardsViewModel_Factory create(
      Provider<GetDynamicHomeCardsUseCase> getDynamicHomeCardsUseCaseProvider,
      Provider<ObserveCo2SavingUseCase> observeCo2SavingProvider,
      Provider<GetEnergyPriceCardDataUseCase> getDailyEnergyPriceDataUseCaseProvider,
      Provider<GetHomeBalanceCardsUseCase> getHomeBalanceCardsProvider,
      Provider<GetBudgetCardUseCase> getBudgetCardUseCaseProvider,
      Provider<LocationConnectionsUseCase> locationConnectionsUseCaseProvider,
      Provider<HomeCardsRefreshTrigger> refreshTriggerProvider) {
    return new HomeCardsViewModel_Factory(getDynamicHomeCardsUseCaseProvider, observeCo2SavingProvider, getDailyEnergyPriceDataUseCaseProvider, getHomeBalanceCardsProvider, getBudgetCardUseCaseProvider, locationConnectionsUseCaseProvider, refreshTriggerProvider);
  }

  /**
   * Bypasses all providers. Callers pass the seven dependencies directly, in the same order as the
   * view model's constructor.
   */
  public static HomeCardsViewModel newInstance(GetDynamicHomeCardsUseCase getDynamicHomeCardsUseCase,
      ObserveCo2SavingUseCase observeCo2Saving,
      GetEnergyPriceCardDataUseCase getDailyEnergyPriceDataUseCase,
      GetHomeBalanceCardsUseCase getHomeBalanceCards, GetBudgetCardUseCase getBudgetCardUseCase,
      LocationConnectionsUseCase locationConnectionsUseCase,
      HomeCardsRefreshTrigger refreshTrigger) {
    return new HomeCardsViewModel(getDynamicHomeCardsUseCase, observeCo2Saving, getDailyEnergyPriceDataUseCase, getHomeBalanceCards, getBudgetCardUseCase, locationConnectionsUseCase, refreshTrigger);
  }
}
