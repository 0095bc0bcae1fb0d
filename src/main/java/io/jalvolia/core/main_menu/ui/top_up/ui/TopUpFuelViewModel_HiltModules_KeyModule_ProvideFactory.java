/*
 * Wraps KeyModule.provide() for TopUpFuelViewModel as a Factory<String>, returning the same
 * class-name key on every get().
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpFuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static TopUpFuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory has no fields, so one instance serves all callers. The holder class delays
        // creating it until create() first touches it.
        return TopUpFuelViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TopUpFuelViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final TopUpFuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpFuelViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
