/*
 * Declares the hook a component implements to inject a GuestTopUpFragment's fields.
 */
package io.jalvolia.core.top_up;

public interface GuestTopUpFragment_GeneratedInjector {
  void injectGuestTopUpFragment(GuestTopUpFragment guestTopUpFragment);
}
