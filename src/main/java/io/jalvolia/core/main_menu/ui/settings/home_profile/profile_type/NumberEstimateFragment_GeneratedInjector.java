/*
 * Declares the hook a Dagger component implements to inject NumberEstimateFragment.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type;

public interface NumberEstimateFragment_GeneratedInjector {
  void injectNumberEstimateFragment(NumberEstimateFragment numberEstimateFragment);
}
