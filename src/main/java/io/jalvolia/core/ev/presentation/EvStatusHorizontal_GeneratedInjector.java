/*
 * Contract through which a component fills an EvStatusHorizontal's injected members.
 */
package io.jalvolia.core.ev.presentation;

public interface EvStatusHorizontal_GeneratedInjector {
  void injectEvStatusHorizontal(EvStatusHorizontal evStatusHorizontal);
}
