/*
 * Registers CustomerInfoViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map keyed by its fully qualified class name, and KeyModule
 * adds that same name to the set of known keys.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerInfoViewModel_HiltModules {
  private CustomerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey on binds() exactly, because the map entry and the key
     * set are paired by this text.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel";
    }
  }
}
