/*
 * Wraps the two budget calls of the API so that each returns an ApiResult instead of throwing.
 * Each method calls the service, hands the response to handleResponse, and turns any thrown error
 * into an ApiResult through handleError. Cancellation is the one exception to this.
 */
package io.jalvolia.core.main_menu.budget.data

import io.jalvolia.core.main_menu.budget.domain.BudgetDataSource
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class BudgetDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), BudgetDataSource {

    override suspend fun getBudget(location_id: Int): ApiResult<Budgets> =
        try {
            handleResponse(service.getBudget(location_id))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops; without this, the
            // Throwable branch below would turn a cancelled call into an error result.
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun putBudget(
        location_id: Int,
        fuel: FuelType,
        unit: String,
        resolution: String,
        putItem: PutBudget
    ): ApiResult<BudgetsItem> =
        try {
            // The fuel is sent as its remoteName string, while unit, resolution and the body are
            // passed through unchanged.
            handleResponse(service.putBudget(location_id, fuel.remoteName, unit, resolution, putItem))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
}
