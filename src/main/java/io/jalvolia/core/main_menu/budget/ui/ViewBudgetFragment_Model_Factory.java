/*
 * Creates ViewBudgetFragment.Model from a GetBudgetScreenStateUseCase and a SavedStateHandle. get
 * resolves both providers on every call and hands them to newInstance, which holds the only
 * constructor call. The handle is taken from its provider at the moment get runs, not when the
 * factory is built, so each Model receives the handle current at its own creation.
 */
package io.jalvolia.core.main_menu.budget.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.budget.data.GetBudgetScreenStateUseCase;

import javax.inject.Provider;

public final class ViewBudgetFragment_Model_Factory implements Factory<ViewBudgetFragment.Model> {
  private final Provider<GetBudgetScreenStateUseCase> getBudgetScreenStateProvider;

  /**
   * Read only inside get, so which SavedStateHandle a Model sees depends on the provider's state
   * at creation time.
   */
  private final Provider<SavedStateHandle> handleProvider;

  public ViewBudgetFragment_Model_Factory(
      Provider<GetBudgetScreenStateUseCase> getBudgetScreenStateProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.getBudgetScreenStateProvider = getBudgetScreenStateProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public ViewBudgetFragment.Model get() {
    // The use case is resolved before the handle, because Java evaluates arguments left to right.
    return newInstance(getBudgetScreenStateProvider.get(), handleProvider.get());
  }

  /**
   * Returns a new factory on every call; the two providers are stored as given, without any check.
   */
  public static ViewBudgetFragment_Model_Factory create(
      Provider<GetBudgetScreenStateUseCase> getBudgetScreenStateProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new ViewBudgetFragment_Model_Factory(getBudgetScreenStateProvider, handleProvider);
  }

  /**
   * Lets callers that already hold both values build a Model without going through providers.
   */
  public static ViewBudgetFragment.Model newInstance(GetBudgetScreenStateUseCase getBudgetScreenState,
      SavedStateHandle handle) {
    return new ViewBudgetFragment.Model(getBudgetScreenState, handle);
  }
}
