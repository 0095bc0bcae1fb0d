/*
 * Registers the nested TopUpAddressFragment.Model with Hilt's view model lookup. BindsModule binds
 * it into the ViewModel map under its binary class name, and KeyModule contributes the same name
 * to the key set.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopUpAddressFragment_Model_HiltModules {
  private TopUpAddressFragment_Model_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key uses $ because Model is a nested class, so the string matches its binary name rather
     * than the dotted source name.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.top_up.TopUpAddressFragment$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpAddressFragment.Model vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.top_up.TopUpAddressFragment$Model";
    }
  }
}
