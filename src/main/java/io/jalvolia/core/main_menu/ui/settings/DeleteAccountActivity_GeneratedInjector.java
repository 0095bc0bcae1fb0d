/*
 * Declares the hook through which a component injects members into DeleteAccountActivity.
 */
package io.jalvolia.core.main_menu.ui.settings;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
