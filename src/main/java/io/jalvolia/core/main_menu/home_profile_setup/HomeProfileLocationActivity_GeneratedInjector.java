package io.jalvolia.core.main_menu.home_profile_setup;

/**
 * Entry point through which the component fills this activity's injected fields.
 */
public interface HomeProfileLocationActivity_GeneratedInjector {
  void injectHomeProfileLocationActivity(HomeProfileLocationActivity homeProfileLocationActivity);
}
