/*
 * Declares the method Dagger calls to inject a PaymentCardInputView's fields.
 */
package io.jalvolia.core.payment_cards;

public interface PaymentCardInputView_GeneratedInjector {
  void injectPaymentCardInputView(PaymentCardInputView paymentCardInputView);
}
