/*
 * Dagger factory for the EvDetailsViewModel key string. It holds no state, so create() returns one
 * shared instance that is built on first use. get() and the static provide() both return
 * KeyModule's string after a non-null check.
 */
package io.jalvolia.core.ev.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
