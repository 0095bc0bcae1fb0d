/*
 * Lets the component fill the injected fields of a ViewBudgetFragment.
 */
package io.jalvolia.core.main_menu.budget.ui;

public interface ViewBudgetFragment_GeneratedInjector {
  void injectViewBudgetFragment(ViewBudgetFragment viewBudgetFragment);
}
