/*
 * Declares the hook a component implements to inject a TopUpAddressFragment's fields.
 */
package io.jalvolia.core.top_up;

public interface TopUpAddressFragment_GeneratedInjector {
  void injectTopUpAddressFragment(TopUpAddressFragment topUpAddressFragment);
}
