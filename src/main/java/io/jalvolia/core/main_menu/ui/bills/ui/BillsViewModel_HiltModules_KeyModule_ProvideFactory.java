/*
 * Serves BillsViewModel's key string as a Dagger Factory; provide calls KeyModule.provide and
 * throws on a null result.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is created on the first create call.
   */
  private static final class InstanceHolder {
    private static final BillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
