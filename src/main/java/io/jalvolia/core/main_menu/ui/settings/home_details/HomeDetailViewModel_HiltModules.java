/*
 * Registers HomeDetailViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to the set
 * of known keys.
 */
package io.jalvolia.core.main_menu.ui.settings.home_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeDetailViewModel_HiltModules {
  private HomeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This value must equal the StringKey on binds() character for character, or the key set and
     * the map entry would no longer line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel";
    }
  }
}
