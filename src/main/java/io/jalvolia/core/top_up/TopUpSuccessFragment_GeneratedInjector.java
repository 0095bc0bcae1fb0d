/*
 * Entry point through which a TopUpSuccessFragment receives its injected fields.
 */
package io.jalvolia.core.top_up;

public interface TopUpSuccessFragment_GeneratedInjector {
  void injectTopUpSuccessFragment(TopUpSuccessFragment topUpSuccessFragment);
}
