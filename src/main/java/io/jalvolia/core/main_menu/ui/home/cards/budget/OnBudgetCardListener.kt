/*
 * Lets a budget card hand off navigation, either to creating a budget from Budgets or to viewing
 * one BudgetsItem.
 */
package io.jalvolia.core.main_menu.ui.home.cards.budget

import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem

interface OnBudgetCardListener {
    fun navigateToCreateBudget(budgets: Budgets)
    fun navigateToViewBudget(budgetsItem: BudgetsItem)
}
