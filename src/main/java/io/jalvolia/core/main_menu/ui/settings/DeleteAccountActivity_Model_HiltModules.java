/*
 * Registers DeleteAccountActivity.Model with Hilt's view model lookup. BindsModule adds the model
 * to a map of ViewModel bindings keyed by its binary class name. KeyModule adds that same name to
 * a key set. Both string literals use the dollar-sign form for the nested class.
 */
package io.jalvolia.core.main_menu.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountActivity_Model_HiltModules {
  private DeleteAccountActivity_Model_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.DeleteAccountActivity$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountActivity.Model vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.settings.DeleteAccountActivity$Model";
    }
  }
}
