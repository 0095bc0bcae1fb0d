/*
 * Contract through which a component fills a SmartChargeView's injected members.
 */
package io.jalvolia.core.ev.presentation;

public interface SmartChargeView_GeneratedInjector {
  void injectSmartChargeView(SmartChargeView smartChargeView);
}
