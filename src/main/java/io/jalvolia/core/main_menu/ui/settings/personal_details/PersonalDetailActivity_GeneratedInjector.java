/*
 * Lets a component fill PersonalDetailActivity's fields through a single method.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details;

public interface PersonalDetailActivity_GeneratedInjector {
  void injectPersonalDetailActivity(PersonalDetailActivity personalDetailActivity);
}
