/*
 * Builds NotificationsViewModel objects for Dagger from four providers: a NotificationsRepository,
 * a BillingRepository, a FetchBudgetWithCacheUseCase and a GetLocationUseCase. Each get call asks
 * every provider once and constructs a new view model through newInstance. create builds the
 * factory from the same four providers in the same order.
 */
package io.jalvolia.core.notifications.data;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.main_menu.budget.data.FetchBudgetWithCacheUseCase;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.fetchBudgetProvider = fetchBudgetProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The four get calls run left to right, so an exception from one provider stops the later ones
    // and no view model is built.
    return newInstance(notificationsRepositoryProvider.get(), billingRepositoryProvider.get(), fetchBudgetProvider.get(), getLocationUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider, billingRepositoryProvider, fetchBudgetProvider, getLocationUseCaseProvider);
  }

  /**
   * newInstance skips the providers, so a caller that already holds the four dependencies can
   * build a view model directly. It must pass them in the constructor's argument order:
   * repository, billing repository, budget use case, location use case.
   */
  public static NotificationsViewModel newInstance(
      NotificationsRepository notificationsRepository, BillingRepository billingRepository,
      FetchBudgetWithCacheUseCase fetchBudget, GetLocationUseCase getLocationUseCase) {
    return new NotificationsViewModel(notificationsRepository, billingRepository, fetchBudget, getLocationUseCase);
  }
}
