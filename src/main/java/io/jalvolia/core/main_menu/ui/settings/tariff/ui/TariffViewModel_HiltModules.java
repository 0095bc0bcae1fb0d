/*
 * Registers TariffViewModel with Hilt's view-model lookup. BindsModule places the instance in a
 * map under its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TariffViewModel_HiltModules {
  private TariffViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Binding to the ViewModel supertype lets the lookup fetch it by key without knowing the
     * concrete class.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TariffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey above, or the map entry and the key set disagree.
      return "io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel";
    }
  }
}
