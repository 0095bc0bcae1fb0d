/*
 * Dagger Factory for the ContractRenewalViewModel key string. Both get and the static provide call
 * ContractRenewalViewModel_HiltModules.KeyModule.provide and pass the value to
 * checkNotNullFromProvides, so a null return throws at once.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContractRenewalViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: one instance is built on the first create call and returned by every create
  // after it.
  private static final class InstanceHolder {
    private static final ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
