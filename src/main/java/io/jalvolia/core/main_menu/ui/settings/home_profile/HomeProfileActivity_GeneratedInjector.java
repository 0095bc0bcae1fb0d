/*
 * One call fills the dependencies of the given HomeProfileActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile;

public interface HomeProfileActivity_GeneratedInjector {
  void injectHomeProfileActivity(HomeProfileActivity homeProfileActivity);
}
