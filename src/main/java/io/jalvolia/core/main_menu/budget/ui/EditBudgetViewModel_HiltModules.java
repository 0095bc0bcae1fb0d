/*
 * Makes EditBudgetViewModel available to Hilt's view model lookup. BindsModule places the view
 * model into the HiltViewModelMap under its fully qualified name, and KeyModule adds that same
 * name to the key set. The two literals must stay equal to each other and to the class name.
 */
package io.jalvolia.core.main_menu.budget.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditBudgetViewModel_HiltModules {
  private EditBudgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.budget.ui.EditBudgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditBudgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.main_menu.budget.ui.EditBudgetViewModel";
    }
  }
}
