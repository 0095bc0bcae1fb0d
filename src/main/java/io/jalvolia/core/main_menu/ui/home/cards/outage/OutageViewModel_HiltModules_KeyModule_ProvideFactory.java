/*
 * Supplies the outage view-model key string by delegating to KeyModule.provide, through one shared
 * factory instance that holds no state.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OutageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(OutageViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the shared instance until create is first called.
  private static final class InstanceHolder {
    private static final OutageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
