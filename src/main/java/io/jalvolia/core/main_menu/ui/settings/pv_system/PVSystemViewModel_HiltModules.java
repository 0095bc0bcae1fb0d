/*
 * Registers PVSystemViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by the class's fully qualified name, and KeyModule adds that same name to a key set.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PVSystemViewModel_HiltModules {
  private PVSystemViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PVSystemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on BindsModule exactly, or the key set and the map
      // entry disagree.
      return "io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel";
    }
  }
}
