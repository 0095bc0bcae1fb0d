/*
 * Supplies the TariffViewModel key string to the graph by delegating to KeyModule.provide() and
 * rejecting a null result.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TariffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single shared instance is returned; the holder class
    // creates it lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(TariffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TariffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TariffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
