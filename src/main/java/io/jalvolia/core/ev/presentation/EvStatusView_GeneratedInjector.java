/*
 * Contract through which a component fills an EvStatusView's injected members.
 */
package io.jalvolia.core.ev.presentation;

public interface EvStatusView_GeneratedInjector {
  void injectEvStatusView(EvStatusView evStatusView);
}
