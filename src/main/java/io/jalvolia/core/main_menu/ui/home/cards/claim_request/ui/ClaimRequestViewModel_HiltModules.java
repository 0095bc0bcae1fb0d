/*
 * Registers ClaimRequestViewModel with Hilt. BindsModule puts it into the HiltViewModelMap of
 * ViewModel bindings, keyed by its fully qualified class name, and KeyModule adds that same name
 * to the key set.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClaimRequestViewModel_HiltModules {
  private ClaimRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel";
    }
  }
}
