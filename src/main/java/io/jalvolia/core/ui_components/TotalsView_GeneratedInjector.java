/*
 * Declares a single hook that takes a TotalsView so its fields can be injected.
 */
package io.jalvolia.core.ui_components;

public interface TotalsView_GeneratedInjector {
  void injectTotalsView(TotalsView totalsView);
}
