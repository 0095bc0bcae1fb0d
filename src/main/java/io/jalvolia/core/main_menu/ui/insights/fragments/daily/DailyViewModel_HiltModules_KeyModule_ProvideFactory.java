/*
 * Exposes DailyViewModel's key-set name as a Dagger Factory of String. Both get() and the static
 * provide() return it after a non-null check.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one shared instance is created the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final DailyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
