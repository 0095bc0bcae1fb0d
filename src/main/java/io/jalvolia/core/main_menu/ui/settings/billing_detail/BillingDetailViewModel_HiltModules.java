package io.jalvolia.core.main_menu.ui.settings.billing_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingDetailViewModel_HiltModules {
  private BillingDetailViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel")
    public abstract ViewModel binds(BillingDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel";
    }
  }
}
