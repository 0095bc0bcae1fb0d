/*
 * Declares the method a component implements to inject an InsightsFragment.
 */
package io.jalvolia.core.main_menu.ui.insights;

public interface InsightsFragment_GeneratedInjector {
  void injectInsightsFragment(InsightsFragment insightsFragment);
}
