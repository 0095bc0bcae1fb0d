/*
 * Exposes KeyModule.provide() as a Factory<String>, sharing one stateless instance that a holder
 * class creates lazily.
 */
package io.jalvolia.core.main_menu.ui.settings.language.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a Provides method returns null. Here the value is a
    // constant literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(LanguageSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first create() call, so the single instance is
   * built lazily and class initialization keeps it thread-safe.
   */
  private static final class InstanceHolder {
    private static final LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
