/*
 * Declares a single hook that takes a PriceWidget so its fields can be injected.
 */
package io.jalvolia.core.ui_components;

public interface PriceWidget_GeneratedInjector {
  void injectPriceWidget(PriceWidget priceWidget);
}
