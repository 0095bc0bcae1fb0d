/*
 * Wraps KeyModule.provide in a Dagger Factory of String. create always returns the single instance
 * held by InstanceHolder. provide routes the name through checkNotNullFromProvides, so a null from
 * KeyModule throws immediately.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBudgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBudgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditBudgetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched; the JVM's class initialisation makes this
     * happen once, even under concurrent calls.
     */
    private static final EditBudgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBudgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
