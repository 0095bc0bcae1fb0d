/*
 * Dagger factory for KeyModule's key string. create returns one shared instance from a holder
 * class that the JVM initializes on first use, and get and provide both return KeyModule.provide()
 * after a not-null check that throws if it returned null.
 */
package io.jalvolia.core.consent.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HighResDataConsentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
