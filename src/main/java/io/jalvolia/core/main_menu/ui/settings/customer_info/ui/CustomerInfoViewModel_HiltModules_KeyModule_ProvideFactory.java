/*
 * Exposes KeyModule.provide() as a Dagger factory for the CustomerInfoViewModel key string, and
 * create() always hands out one shared instance.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(CustomerInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
