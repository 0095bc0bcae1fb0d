/*
 * Declares the injection entry point a component uses for a TopUpBarcodeFragment.
 */
package io.jalvolia.core.top_up;

public interface TopUpBarcodeFragment_GeneratedInjector {
  void injectTopUpBarcodeFragment(TopUpBarcodeFragment topUpBarcodeFragment);
}
