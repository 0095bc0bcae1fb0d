package io.jalvolia.core.ev.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two nested modules and is never instantiated. Together they register
 * EvDetailsViewModel for Hilt's view-model lookup.
 */
public final class EvDetailsViewModel_HiltModules {
  private EvDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.ev.presentation.EvDetailsViewModel")
    public abstract ViewModel binds(EvDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.ev.presentation.EvDetailsViewModel";
    }
  }
}
