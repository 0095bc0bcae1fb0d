/*
 * Dagger Factory that supplies the YearlyViewModel key string from
 * YearlyViewModel_HiltModules.KeyModule.provide. Both get and the static provide route through
 * checkNotNullFromProvides, so a null key throws at once.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YearlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YearlyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call, and every later call returns that
   * same object.
   */
  private static final class InstanceHolder {
    private static final YearlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YearlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
