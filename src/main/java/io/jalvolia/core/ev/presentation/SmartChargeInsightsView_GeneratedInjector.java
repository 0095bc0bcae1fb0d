/*
 * Contract through which a component fills a SmartChargeInsightsView's injected members.
 */
package io.jalvolia.core.ev.presentation;

public interface SmartChargeInsightsView_GeneratedInjector {
  void injectSmartChargeInsightsView(SmartChargeInsightsView smartChargeInsightsView);
}
