/*
 * Supplies the HomeCardsViewModel key string to Dagger through one shared, stateless factory.
 * get() and the static provide() both return KeyModule's literal after a non-null check.
 */
package io.jalvolia.core.main_menu.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. The method returns a
    // string literal, so that cannot happen here and the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(HomeCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
