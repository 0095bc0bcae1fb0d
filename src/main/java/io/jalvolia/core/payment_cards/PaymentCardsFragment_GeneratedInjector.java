/*
 * Declares the method Dagger calls to inject a PaymentCardsFragment's fields.
 */
package io.jalvolia.core.payment_cards;

public interface PaymentCardsFragment_GeneratedInjector {
  void injectPaymentCardsFragment(PaymentCardsFragment paymentCardsFragment);
}
