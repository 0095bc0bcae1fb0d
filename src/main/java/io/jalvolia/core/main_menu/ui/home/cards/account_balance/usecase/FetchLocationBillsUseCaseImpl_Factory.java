/*
 * Builds FetchLocationBillsUseCaseImpl for Dagger from three providers: a HomeBillingRepository, a
 * GetHomeCardsUseCase and a GetAccountBalanceCardUseCase. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get then pulls one value from each
 * provider and hands all three to newInstance, which calls the use case constructor.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetAccountBalanceCardUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;

import javax.inject.Provider;

public final class FetchLocationBillsUseCaseImpl_Factory implements Factory<FetchLocationBillsUseCaseImpl> {
  private final Provider<HomeBillingRepository> homeBillingRepositoryProvider;

  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  private final Provider<GetAccountBalanceCardUseCase> getAccountBalanceCardUseCaseProvider;

  public FetchLocationBillsUseCaseImpl_Factory(
      Provider<HomeBillingRepository> homeBillingRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<GetAccountBalanceCardUseCase> getAccountBalanceCardUseCaseProvider) {
    this.homeBillingRepositoryProvider = homeBillingRepositoryProvider;
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
    this.getAccountBalanceCardUseCaseProvider = getAccountBalanceCardUseCaseProvider;
  }

  @Override
  public FetchLocationBillsUseCaseImpl get() {
    // Every call asks each provider again, so whether callers share one use case or get fresh ones
    // depends on how the providers are bound, not on this factory. Java evaluates the arguments
    // left to right, so the repository is resolved first.
    return newInstance(homeBillingRepositoryProvider.get(), getHomeCardsUseCaseProvider.get(), getAccountBalanceCardUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, so component code can get the factory without calling new
   * itself.
   */
  public static FetchLocationBillsUseCaseImpl_Factory create(
      Provider<HomeBillingRepository> homeBillingRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<GetAccountBalanceCardUseCase> getAccountBalanceCardUseCaseProvider) {
    return new FetchLocationBillsUseCaseImpl_Factory(homeBillingRepositoryProvider, getHomeCardsUseCaseProvider, getAccountBalanceCardUseCaseProvider);
  }

  public static FetchLocationBillsUseCaseImpl newInstance(
      HomeBillingRepository homeBillingRepository, GetHomeCardsUseCase getHomeCardsUseCase,
      GetAccountBalanceCardUseCase getAccountBalanceCardUseCase) {
    return new FetchLocationBillsUseCaseImpl(homeBillingRepository, getHomeCardsUseCase, getAccountBalanceCardUseCase);
  }
}
