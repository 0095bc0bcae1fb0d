/*
 * Result states for a budget view: loaded budgets, failure, or card removal.
 */
package io.jalvolia.core.main_menu.budget.domain.model

import io.jalvolia.eliqmodels.budget.Budgets

sealed class BudgetsUI {
    data class Success(val data: Budgets) : BudgetsUI()

    object Error : BudgetsUI()

    object RemoveCard : BudgetsUI()
}
