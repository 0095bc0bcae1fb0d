/*
 * Registers LanguageSettingViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of keys. Both string literals spell the class's real name, so they
 * must change together if the class is moved or renamed.
 */
package io.jalvolia.core.main_menu.ui.settings.language.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageSettingViewModel_HiltModules {
  private LanguageSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide(
        ) {
      return "io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel";
    }
  }
}
