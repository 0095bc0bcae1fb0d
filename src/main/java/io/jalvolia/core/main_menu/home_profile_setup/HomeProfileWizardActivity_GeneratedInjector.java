package io.jalvolia.core.main_menu.home_profile_setup;

/**
 * Entry point through which the component fills this activity's injected fields.
 */
public interface HomeProfileWizardActivity_GeneratedInjector {
  void injectHomeProfileWizardActivity(HomeProfileWizardActivity homeProfileWizardActivity);
}
