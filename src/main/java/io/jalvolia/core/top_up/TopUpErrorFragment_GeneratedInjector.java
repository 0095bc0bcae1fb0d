/*
 * Declares the injection method for a TopUpErrorFragment.
 */
package io.jalvolia.core.top_up;

public interface TopUpErrorFragment_GeneratedInjector {
  void injectTopUpErrorFragment(TopUpErrorFragment topUpErrorFragment);
}
