/*
 * Registers MyHomeViewModel for Hilt's view model lookup. BindsModule binds it into the ViewModel
 * map under its fully qualified class name, and KeyModule contributes that same name to the key
 * set. Both literals must match the class's actual name, so they need updating if the class is
 * renamed or moved.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyHomeViewModel_HiltModules {
  private MyHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyHomeViewModel vm);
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
      return "io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel";
    }
  }
}
