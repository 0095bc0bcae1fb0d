/*
 * Registers TopUpFragment.Model with Hilt's view-model lookup in two halves. BindsModule adds the
 * Model to a ViewModel map under a string key, and KeyModule adds the same string to the key set.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopUpFragment_Model_HiltModules {
  private TopUpFragment_Model_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFragment$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpFragment.Model vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the map key above character for character, including the $ before
      // the nested class name.
      return "io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFragment$Model";
    }

    private KeyModule() {
    }
  }
}
