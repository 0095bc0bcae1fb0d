/*
 * Produces CreateBudgetViewModel instances from a FetchBudgetWithCacheUseCase and an
 * UpdateBudgetUseCase. get asks both providers for a value on every call and passes them to
 * newInstance, which holds the only constructor call. Code that already holds the two use cases
 * can build a view model without any providers.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.budget.data.FetchBudgetWithCacheUseCase;
import io.jalvolia.core.main_menu.budget.data.UpdateBudgetUseCase;

import javax.inject.Provider;

public final class CreateBudgetViewModel_Factory implements Factory<CreateBudgetViewModel> {
  private final Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider;

  private final Provider<UpdateBudgetUseCase> updateBudgetProvider;

  public CreateBudgetViewModel_Factory(Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider,
      Provider<UpdateBudgetUseCase> updateBudgetProvider) {
    this.fetchBudgetProvider = fetchBudgetProvider;
    this.updateBudgetProvider = updateBudgetProvider;
  }

  @Override
  public CreateBudgetViewModel get() {
    // Java evaluates arguments left to right, so fetchBudget is resolved first; if that provider
    // throws, updateBudgetProvider is never asked.
    return newInstance(fetchBudgetProvider.get(), updateBudgetProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static CreateBudgetViewModel_Factory create(
      Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider,
      Provider<UpdateBudgetUseCase> updateBudgetProvider) {
    return new CreateBudgetViewModel_Factory(fetchBudgetProvider, updateBudgetProvider);
  }

  public static CreateBudgetViewModel newInstance(FetchBudgetWithCacheUseCase fetchBudget,
      UpdateBudgetUseCase updateBudget) {
    return new CreateBudgetViewModel(fetchBudget, updateBudget);
  }
}
