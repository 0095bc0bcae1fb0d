/*
 * Declares a single hook that takes a TotalConsumptionView so its fields can be injected.
 */
package io.jalvolia.core.ui_components;

public interface TotalConsumptionView_GeneratedInjector {
  void injectTotalConsumptionView(TotalConsumptionView totalConsumptionView);
}
