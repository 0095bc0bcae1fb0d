/*
 * Supplies the key string from KeyModule.provide() as a Factory, sharing one stateless instance
 * through a holder class that loads lazily.
 */
package io.jalvolia.core.user.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide() returns null this throws, so a null key fails here instead of entering the key
    // set.
    return Preconditions.checkNotNullFromProvides(MarketingPrefsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
