/*
 * Registers GuestTopUpViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the class name string to the view model, and KeyModule adds the same string to
 * the key set.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuestTopUpViewModel_HiltModules {
  private GuestTopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.top_up.GuestTopUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GuestTopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly; otherwise the key-set entry
      // and the map entry would not refer to the same view model.
      return "io.jalvolia.core.top_up.GuestTopUpViewModel";
    }
  }
}
