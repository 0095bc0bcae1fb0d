/*
 * Contract the generated component implements to inject an InsightsConsumptionFragment's members.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common;

public interface InsightsConsumptionFragment_GeneratedInjector {
  void injectInsightsConsumptionFragment(InsightsConsumptionFragment fragment);
}
