/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance kept
 * in a holder class. provide passes KeyModule's return value through checkNotNullFromProvides, so
 * a null name fails at once instead of entering the key set.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateBudgetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder on first access, once and thread-safely, so every create
     * call returns the same factory.
     */
    private static final CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
