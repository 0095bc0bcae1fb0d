/*
 * Declares suspending calls that fetch all budgets for a location and update one budget item for a
 * fuel, unit and resolution, each returning an ApiResult.
 */
package io.jalvolia.core.main_menu.budget.domain

import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.network.service.ApiResult

interface BudgetDataSource {
    suspend fun getBudget(location_id: Int): ApiResult<Budgets>
    suspend fun putBudget(location_id: Int, fuel: FuelType, unit: String, resolution: String, putItem: PutBudget): ApiResult<BudgetsItem>
}
