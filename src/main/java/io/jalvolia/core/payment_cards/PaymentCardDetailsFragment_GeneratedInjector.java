/*
 * Declares the method Dagger calls to inject a PaymentCardDetailsFragment's fields.
 */
package io.jalvolia.core.payment_cards;

public interface PaymentCardDetailsFragment_GeneratedInjector {
  void injectPaymentCardDetailsFragment(PaymentCardDetailsFragment paymentCardDetailsFragment);
}
