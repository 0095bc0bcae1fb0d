/*
 * Registers MarketingPrefsViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds the same name to a key set. Both string literals must match exactly, so a rename
 * or a package move must change both.
 */
package io.jalvolia.core.user.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketingPrefsViewModel_HiltModules {
  private MarketingPrefsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.user.ui.MarketingPrefsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MarketingPrefsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.user.ui.MarketingPrefsViewModel";
    }
  }
}
