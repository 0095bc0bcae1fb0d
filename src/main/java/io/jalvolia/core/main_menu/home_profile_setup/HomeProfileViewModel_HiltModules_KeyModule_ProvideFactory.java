/*
 * Wraps KeyModule.provide as a Dagger Factory for the HomeProfileViewModel key, and provide throws
 * if the module returns null.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, so the one shared instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
