/*
 * Dagger factory that returns KeyModule's key string, sharing one instance that the holder class
 * creates on first use.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewBudgetFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewBudgetFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(ViewBudgetFragment_Model_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every call gets the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final ViewBudgetFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBudgetFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
