/*
 * Registers WebViewModel with Hilt's view-model lookup. BindsModule binds the class into the
 * ViewModel map keyed by its fully qualified name, and KeyModule adds that same name to the key
 * set.
 */
package io.jalvolia.core.ui_components.web.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only groups the two modules.
   */
  private WebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.ui_components.web.ui.WebViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.ui_components.web.ui.WebViewModel";
    }
  }
}
