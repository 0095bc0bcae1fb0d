/*
 * Hilt_NotificationSettingsActivity calls this on its component to fill a
 * NotificationSettingsActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}
