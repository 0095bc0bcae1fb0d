/*
 * Exposes MeterHistoryViewModel's key string as a Dagger Factory; provide forwards to
 * KeyModule.provide and throws if it returns null.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeterHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
