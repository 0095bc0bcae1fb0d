/*
 * Supplies the PVSystemViewModel key string to the graph by delegating to KeyModule.provide() and
 * rejecting a null result.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PVSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PVSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one shared instance is enough; the holder class creates it
    // lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(PVSystemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PVSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PVSystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
