/*
 * Adapts BudgetViewModel_Factory to the BudgetViewModel.Factory interface, so callers pass only
 * fuel, resolution and status while the injected use case is filled in behind them. Both static
 * methods wrap one new adapter in an InstanceFactory, which hands back that same adapter on every
 * get. One is typed as javax.inject.Provider and the other as dagger.internal.Provider.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.InstanceFactory;

import io.jalvolia.eliqmodels.budget.Status;
import io.jalvolia.eliqmodels.fuel.FuelType;

import javax.inject.Provider;

public final class BudgetViewModel_Factory_Impl implements BudgetViewModel.Factory {
  private final BudgetViewModel_Factory delegateFactory;

  /**
   * Package-private constructor, so code outside this package gets an adapter only through the two
   * static methods.
   */
  BudgetViewModel_Factory_Impl(BudgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BudgetViewModel create(FuelType fuel, String resolution, Status status) {
    return delegateFactory.get(fuel, resolution, status);
  }

  public static Provider<BudgetViewModel.Factory> create(BudgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BudgetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BudgetViewModel.Factory> createFactoryProvider(
      BudgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BudgetViewModel_Factory_Impl(delegateFactory));
  }
}
