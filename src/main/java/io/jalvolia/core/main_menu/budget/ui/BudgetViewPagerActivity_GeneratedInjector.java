package io.jalvolia.core.main_menu.budget.ui;

/**
 * Entry point through which the component fills this activity's injected fields.
 */
public interface BudgetViewPagerActivity_GeneratedInjector {
  void injectBudgetViewPagerActivity(BudgetViewPagerActivity budgetViewPagerActivity);
}
