/*
 * Contract through which a component fills an EvBatteryView's injected members.
 */
package io.jalvolia.core.ev.presentation;

public interface EvBatteryView_GeneratedInjector {
  void injectEvBatteryView(EvBatteryView evBatteryView);
}
