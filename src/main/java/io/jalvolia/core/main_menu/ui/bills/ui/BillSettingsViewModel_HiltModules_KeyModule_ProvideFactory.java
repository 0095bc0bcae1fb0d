/*
 * Dagger Factory that returns BillSettingsViewModel's key string from KeyModule.provide, checked
 * to be non-null.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create always returns this one instance, built when the holder class is first touched.
   */
  private static final class InstanceHolder {
    private static final BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
