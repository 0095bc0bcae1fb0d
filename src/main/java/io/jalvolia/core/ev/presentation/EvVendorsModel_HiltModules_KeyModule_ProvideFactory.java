/*
 * Dagger factory for the EvVendorsModel key string. It holds no state, so create() hands out one
 * lazily built shared instance. get() and provide() both return KeyModule's string after a
 * non-null check.
 */
package io.jalvolia.core.ev.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvVendorsModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvVendorsModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvVendorsModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvVendorsModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvVendorsModel_HiltModules_KeyModule_ProvideFactory();
  }
}
