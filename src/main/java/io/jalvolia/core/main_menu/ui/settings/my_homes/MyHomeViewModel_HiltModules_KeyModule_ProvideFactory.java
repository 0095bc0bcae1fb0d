/*
 * Wraps KeyModule.provide() as a Factory<String> for the MyHomeViewModel key, and create() hands
 * out one shared instance.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Applies the null check from the Provides contract. The returned literal is never null, so it
    // cannot fail.
    return Preconditions.checkNotNullFromProvides(MyHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create() is first called, relying on
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final MyHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
