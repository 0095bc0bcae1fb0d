/*
 * Declares the hook a component implements to inject a ChoosePaymentCardView's fields.
 */
package io.jalvolia.core.top_up;

public interface ChoosePaymentCardView_GeneratedInjector {
  void injectChoosePaymentCardView(ChoosePaymentCardView choosePaymentCardView);
}
