/*
 * Declares the hook a component implements to inject a TopUpAmountAndCardFragment's fields.
 */
package io.jalvolia.core.top_up;

public interface TopUpAmountAndCardFragment_GeneratedInjector {
  void injectTopUpAmountAndCardFragment(TopUpAmountAndCardFragment topUpAmountAndCardFragment);
}
