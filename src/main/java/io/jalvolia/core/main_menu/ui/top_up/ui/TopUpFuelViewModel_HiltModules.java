/*
 * Registers TopUpFuelViewModel for Hilt's view-model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule puts the same name into the
 * key set.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopUpFuelViewModel_HiltModules {
    private TopUpFuelViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFuelViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(TopUpFuelViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string has to equal the @StringKey on binds; if they differ, the key set lists
            // a name for which the map holds no entry.
            return "io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFuelViewModel";
        }
    }
}
