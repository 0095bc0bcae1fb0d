/*
 * Registers OutageViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the ViewModel map, and KeyModule adds its key to the key set, both under the class's fully
 * qualified name.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OutageViewModel_HiltModules {
  private OutageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OutageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds, so that the key set and the map name the same
      // entry.
      return "io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel";
    }
  }
}
