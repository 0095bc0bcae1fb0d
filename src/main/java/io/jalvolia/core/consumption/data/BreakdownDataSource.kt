/*
 * Declares a suspending lookup of a location's consumption breakdown, where unit, fuel and both
 * date bounds may be null.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.network.service.ApiResult
import java.time.LocalDateTime

interface BreakdownDataSource {

    suspend fun getBreakdown(
        locationId: Int,
        unit: String?,
        fuel: String?,
        from: LocalDateTime?,
        to: LocalDateTime?
    ): ApiResult<BreakdownResponse>

}
