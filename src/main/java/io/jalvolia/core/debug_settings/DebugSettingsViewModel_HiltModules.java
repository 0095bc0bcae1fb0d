package io.jalvolia.core.debug_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebugSettingsViewModel_HiltModules {
  private DebugSettingsViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.debug_settings.DebugSettingsViewModel")
    public abstract ViewModel binds(DebugSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.debug_settings.DebugSettingsViewModel";
    }
  }
}
