/*
 * Declares the method Dagger calls to inject a ConfirmAddressFragment's fields.
 */
package io.jalvolia.core.payment_cards;

public interface ConfirmAddressFragment_GeneratedInjector {
  void injectConfirmAddressFragment(ConfirmAddressFragment confirmAddressFragment);
}
