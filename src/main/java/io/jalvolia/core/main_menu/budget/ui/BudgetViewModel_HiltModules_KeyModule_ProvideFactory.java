/*
 * Serves the string from BudgetViewModel_HiltModules.KeyModule.provide as a Factory. get forwards
 * to the static provide, and create returns one shared instance.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BudgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BudgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(BudgetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final BudgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BudgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
