/*
 * Disables the current location's budget for one period type and fuel. It sends a PutBudget with
 * enabled false and limit 0 in cost units, then reduces the outcome to a Result whose failure
 * carries only Unit. Afterwards it fires the shared BudgetRefreshTrigger, so the cached budget in
 * FetchBudgetWithCacheUseCase is fetched again.
 */
package io.jalvolia.core.main_menu.budget.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.toResult

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class DeleteBudgetUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val api: EliqApi,
    private val refreshTrigger: BudgetRefreshTrigger
) {
    /**
     * Disable the budget [BudgetsItem] for [fuel][FuelType] and specified [type][BudgetsItem.Type]
     * for current location.
     */
    suspend operator fun invoke(
        type: BudgetsItem.Type,
        fuel: FuelType
    ): Result<BudgetsItem, Unit> {
        // With no current location it fails at once, so no request is sent and no refresh fires.
        val locationId = locationRepository.getLocationId() ?: return Failure(Unit)

        val apiResult: ApiResult<BudgetsItem> = try {
            handleResponse(
                api.putBudget(
                    locationId = locationId,
                    fuel = fuel.remoteName,
                    unit = ConsumptionUnit.COST.remoteName,
                    resolution = type.toResolution(),
                    putItem = PutBudget(
                        enabled = false,
                        limit = 0.0
                    )
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not turned into an error result by the branch
            // below.
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
        val result = apiResult.toResult()

        // The refresh fires after both success and failure, so the cached budget is refetched
        // either way; it runs only after the result has been built.
        refreshTrigger.refresh()
        return result
    }

}
