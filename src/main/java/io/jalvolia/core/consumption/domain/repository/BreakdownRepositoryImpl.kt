/*
 * Implements BreakdownRepository by passing the request to BreakdownDataSource with unit and fuel
 * turned into their remote names, then converting the returned ApiResult into a BreakdownResult.
 * API errors become a BreakdownError through parseError, whose code falls back to NO_ERROR when it
 * cannot be matched.
 */
package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.data.BreakdownDataSource
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import java.time.LocalDateTime
import javax.inject.Inject

class BreakdownRepositoryImpl @Inject constructor(
    private val breakdownDataSource: BreakdownDataSource
) : BreakdownRepository {

    override suspend fun fetchBreakdown(
        locationId: Int,
        unit: ConsumptionUnit,
        fuel: FuelType,
        insightsPeriod: InsightsPeriod,
        from: LocalDateTime,
        to: LocalDateTime
    ): BreakdownResult<BreakdownResponse> {
        // Fuel is converted with toRemote before its remoteName is read. Any ApiResult other than
        // Success or Error becomes an Error with code NO_ERROR and the description "unknown".
        return when (val result = breakdownDataSource.getBreakdown(
            locationId,
            unit.remoteName,
            fuel.toRemote().remoteName,
            from,
            to
        )) {
            is ApiResult.Success -> BreakdownResult.Success(result.data)
            is ApiResult.Error -> BreakdownResult.Error(parseError(result.error))
            else -> {BreakdownResult.Error(BreakdownError(BreakdownErrorCode.NO_ERROR, "unknown"))
            }
        }
    }
    
    /**
     * Builds a BreakdownError from the API error and copies its description unchanged.
     */
    private fun parseError(apiError: ApiError) = BreakdownError(
        try {
            // valueOf needs an exact, case-sensitive match with a constant name. Any other code
            // throws IllegalArgumentException, which the catch turns into NO_ERROR.
            BreakdownErrorCode.valueOf(apiError.code)
        } catch (e: Exception) {
           BreakdownErrorCode.NO_ERROR
        }, apiError.description)
}
