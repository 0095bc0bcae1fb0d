/*
 * Registers HomeCardsViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule puts the view model into the map under the same
 * string, so the two literals must stay identical.
 */
package io.jalvolia.core.main_menu.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeCardsViewModel_HiltModules {
  private HomeCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeCardsViewModel vm);
  }
}
