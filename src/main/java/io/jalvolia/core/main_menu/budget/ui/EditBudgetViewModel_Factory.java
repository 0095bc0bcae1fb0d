/*
 * Produces EditBudgetViewModel instances from a DeleteBudgetUseCase and an UpdateBudgetUseCase.
 * get fetches both from their providers on each call and forwards them to newInstance, the single
 * place the constructor is called. That lets code holding ready use cases build a view model
 * directly, without providers.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.budget.data.DeleteBudgetUseCase;
import io.jalvolia.core.main_menu.budget.data.UpdateBudgetUseCase;

import javax.inject.Provider;

public final class EditBudgetViewModel_Factory implements Factory<EditBudgetViewModel> {
  private final Provider<DeleteBudgetUseCase> deleteBudgetProvider;

  private final Provider<UpdateBudgetUseCase> updateBudgetProvider;

  public EditBudgetViewModel_Factory(Provider<DeleteBudgetUseCase> deleteBudgetProvider,
      Provider<UpdateBudgetUseCase> updateBudgetProvider) {
    this.deleteBudgetProvider = deleteBudgetProvider;
    this.updateBudgetProvider = updateBudgetProvider;
  }

  @Override
  public EditBudgetViewModel get() {
    // Arguments are evaluated left to right, so deleteBudget is requested first; an exception
    // there means updateBudgetProvider is never consulted.
    return newInstance(deleteBudgetProvider.get(), updateBudgetProvider.get());
  }

  /**
   * Each call creates a new factory holding the given providers; no instance is shared.
   */
  public static EditBudgetViewModel_Factory create(
      Provider<DeleteBudgetUseCase> deleteBudgetProvider,
      Provider<UpdateBudgetUseCase> updateBudgetProvider) {
    return new EditBudgetViewModel_Factory(deleteBudgetProvider, updateBudgetProvider);
  }

  public static EditBudgetViewModel newInstance(DeleteBudgetUseCase deleteBudget,
      UpdateBudgetUseCase updateBudget) {
    return new EditBudgetViewModel(deleteBudget, updateBudget);
  }
}
