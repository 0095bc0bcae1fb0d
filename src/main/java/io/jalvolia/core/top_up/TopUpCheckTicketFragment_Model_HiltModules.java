/*
 * Lists TopUpCheckTicketFragment.Model in Hilt's view model registry. BindsModule binds it into
 * the ViewModel map by binary name. KeyModule adds that name to the key set.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopUpCheckTicketFragment_Model_HiltModules {
  private TopUpCheckTicketFragment_Model_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.top_up.TopUpCheckTicketFragment$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpCheckTicketFragment.Model vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.top_up.TopUpCheckTicketFragment$Model";
    }
  }
}
