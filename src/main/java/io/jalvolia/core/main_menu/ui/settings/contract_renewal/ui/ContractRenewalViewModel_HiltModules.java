package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractRenewalViewModel_HiltModules {
  private ContractRenewalViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel")
    public abstract ViewModel binds(ContractRenewalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel";
    }
  }
}
