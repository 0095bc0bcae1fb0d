package io.jalvolia.core.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule provides; both are the class's
     * fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of keys for view models Hilt may inject.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.splash.SplashViewModel";
    }
  }
}
