/*
 * Builds BudgetViewModel instances from an injected GetConsumptionUseCase plus three values that
 * only the caller knows: fuel, resolution and status. get takes a use case from the provider on
 * each call and passes it, with the caller's values, to newInstance, which holds the only
 * constructor call. BudgetViewModel_Factory_Impl wraps this class behind BudgetViewModel.Factory.
 */
package io.jalvolia.core.main_menu.budget.ui;

import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase;
import io.jalvolia.eliqmodels.budget.Status;
import io.jalvolia.eliqmodels.fuel.FuelType;

import javax.inject.Provider;

public final class BudgetViewModel_Factory {
  private final Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider;

  public BudgetViewModel_Factory(Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider) {
    this.getConsumptionUseCaseProvider = getConsumptionUseCaseProvider;
  }

  public BudgetViewModel get(FuelType fuel, String resolution, Status status) {
    // The provider is asked again on every call, so whether two view models share one use case
    // depends on how that provider is bound, not on this class.
    return newInstance(getConsumptionUseCaseProvider.get(), fuel, resolution, status);
  }

  public static BudgetViewModel_Factory create(
      Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider) {
    return new BudgetViewModel_Factory(getConsumptionUseCaseProvider);
  }

  public static BudgetViewModel newInstance(GetConsumptionUseCase getConsumptionUseCase,
      FuelType fuel, String resolution, Status status) {
    return new BudgetViewModel(getConsumptionUseCase, fuel, resolution, status);
  }
}
