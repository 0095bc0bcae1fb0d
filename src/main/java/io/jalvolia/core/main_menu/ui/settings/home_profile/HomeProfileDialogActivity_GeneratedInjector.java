/*
 * Hilt_HomeProfileDialogActivity casts its component to this to fill a HomeProfileDialogActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile;

public interface HomeProfileDialogActivity_GeneratedInjector {
  void injectHomeProfileDialogActivity(HomeProfileDialogActivity homeProfileDialogActivity);
}
