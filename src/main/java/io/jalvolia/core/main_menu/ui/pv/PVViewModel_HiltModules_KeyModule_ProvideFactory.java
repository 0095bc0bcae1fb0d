/*
 * Dagger Factory for the PVViewModel key string. get and the static provide both call
 * PVViewModel_HiltModules.KeyModule.provide and pass the result through checkNotNullFromProvides,
 * which throws on null.
 */
package io.jalvolia.core.main_menu.ui.pv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PVViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PVViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PVViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: one instance is built on the first create call and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final PVViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PVViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
