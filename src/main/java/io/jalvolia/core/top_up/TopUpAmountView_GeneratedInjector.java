/*
 * Declares the method a component calls to inject fields into a TopUpAmountView.
 */
package io.jalvolia.core.top_up;

public interface TopUpAmountView_GeneratedInjector {
  void injectTopUpAmountView(TopUpAmountView topUpAmountView);
}
