/*
 * Declares how a component injects fields into a TopUpCardsFragment.
 */
package io.jalvolia.core.top_up;

public interface TopUpCardsFragment_GeneratedInjector {
  void injectTopUpCardsFragment(TopUpCardsFragment topUpCardsFragment);
}
