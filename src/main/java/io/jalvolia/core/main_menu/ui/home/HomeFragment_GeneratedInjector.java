/*
 * Component method that fills HomeFragment's fields; Hilt_HomeFragment.inject calls it.
 */
package io.jalvolia.core.main_menu.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
