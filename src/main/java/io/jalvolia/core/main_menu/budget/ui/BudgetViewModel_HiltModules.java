/*
 * Registers BudgetViewModel for Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the assisted BudgetViewModel.Factory into the map marked
 * HiltViewModelAssistedMap, and KeyModule adds the same name to the HiltViewModelMap key set. Both
 * string literals equal the class name, so renaming or moving the class means changing both.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BudgetViewModel_HiltModules {
  private BudgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.budget.ui.BudgetViewModel")
    @HiltViewModelAssistedMap
    public abstract Object bind(BudgetViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.budget.ui.BudgetViewModel";
    }
  }
}
