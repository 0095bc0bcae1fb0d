/*
 * Registers TopUpPaymentFragment.Model with Hilt's view-model lookup through two Dagger modules
 * that share one string key: BindsModule puts the Model into the ViewModel map under that key, and
 * KeyModule adds the same key to the key set.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopUpPaymentFragment_Model_HiltModules {
  private TopUpPaymentFragment_Model_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.top_up.TopUpPaymentFragment$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpPaymentFragment.Model vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds exactly, or the map entry and the key set
      // would disagree.
      return "io.jalvolia.core.top_up.TopUpPaymentFragment$Model";
    }
  }
}
