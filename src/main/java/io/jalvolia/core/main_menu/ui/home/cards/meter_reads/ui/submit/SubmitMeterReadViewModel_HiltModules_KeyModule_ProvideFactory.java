/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get() and the static provide()
 * return the module's key after a non-null check, which throws if the module yields null.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitMeterReadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one shared instance is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
