/*
 * Declares the method Dagger calls to inject a PaymentCardView's fields.
 */
package io.jalvolia.core.payment_cards;

public interface PaymentCardView_GeneratedInjector {
  void injectPaymentCardView(PaymentCardView paymentCardView);
}
