/*
 * Dagger Factory for the BillingDetailViewModel key string. get and the static provide both call
 * BillingDetailViewModel_HiltModules.KeyModule.provide and check the value with
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillingDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single instance is built when create is first called and reused for every
  // call after.
  private static final class InstanceHolder {
    private static final BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
