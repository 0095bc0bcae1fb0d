/*
 * Supplies the GuestTopUpViewModel key string as a Factory. get() and provide() both delegate to
 * KeyModule.provide() and add a non-null check. create() returns one shared instance held in
 * InstanceHolder, which the JVM initializes lazily on first use.
 */
package io.jalvolia.core.top_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestTopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestTopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuestTopUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GuestTopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestTopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
