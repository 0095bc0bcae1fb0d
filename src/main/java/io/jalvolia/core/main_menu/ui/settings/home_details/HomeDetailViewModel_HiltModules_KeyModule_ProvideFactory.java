/*
 * Wraps KeyModule.provide() as a Dagger factory for the HomeDetailViewModel key string, with a
 * single shared factory instance.
 */
package io.jalvolia.core.main_menu.ui.settings.home_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, and class initialisation runs only once, so
    // every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
