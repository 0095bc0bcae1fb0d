/*
 * Declares the hook a component implements to inject the fields of a TopUpFuelFragment.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

public interface TopUpFuelFragment_GeneratedInjector {
    void injectTopUpFuelFragment(TopUpFuelFragment topUpFuelFragment);
}
