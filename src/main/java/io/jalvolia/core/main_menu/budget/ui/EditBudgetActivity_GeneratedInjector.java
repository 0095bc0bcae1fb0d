package io.jalvolia.core.main_menu.budget.ui;

/**
 * Entry point through which the component fills this activity's injected fields.
 */
public interface EditBudgetActivity_GeneratedInjector {
  void injectEditBudgetActivity(EditBudgetActivity editBudgetActivity);
}
