/*
 * Dagger Factory of String that yields MonthlyViewModel's key-set name. Both get() and the static
 * provide() delegate to KeyModule.provide and reject a null result.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MonthlyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created singleton: the JVM initializes this holder only when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MonthlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
