/*
 * Registers ViewBudgetFragment.Model with Hilt's view-model lookup. BindsModule puts the model
 * into the ViewModel map under its class name, and KeyModule adds the same name to the key set.
 */
package io.jalvolia.core.main_menu.budget.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewBudgetFragment_Model_HiltModules {
  private ViewBudgetFragment_Model_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(ViewBudgetFragment.Model vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment$Model";
    }
  }
}
