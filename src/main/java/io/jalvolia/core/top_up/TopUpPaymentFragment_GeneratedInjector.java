/*
 * Declares how a component injects fields into a TopUpPaymentFragment.
 */
package io.jalvolia.core.top_up;

public interface TopUpPaymentFragment_GeneratedInjector {
  void injectTopUpPaymentFragment(TopUpPaymentFragment topUpPaymentFragment);
}
