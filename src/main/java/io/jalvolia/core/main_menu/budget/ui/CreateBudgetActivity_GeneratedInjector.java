package io.jalvolia.core.main_menu.budget.ui;

/**
 * Entry point through which the component fills this activity's injected fields.
 */
public interface CreateBudgetActivity_GeneratedInjector {
  void injectCreateBudgetActivity(CreateBudgetActivity createBudgetActivity);
}
