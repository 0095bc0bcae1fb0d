/*
 * Implements the breakdown lookup by passing location, unit, fuel and date bounds to the API's
 * location breakdown call. It turns the response into an ApiResult through the helpers inherited
 * from BaseDataSource.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject

class BreakdownDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(),
    BreakdownDataSource {

    override suspend fun getBreakdown(
        locationId: Int,
        unit: String?,
        fuel: String?,
        from: LocalDateTime?,
        to: LocalDateTime?
    ): ApiResult<BreakdownResponse> {
        return try {
            handleResponse(
                service.getLocationBreakdown(
                    locationId, unit, fuel, from, to
                )
            )
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate
            throw e
        } catch (e: Throwable) {
            // Every other throwable, errors included, becomes an ApiResult through handleError
            // instead of reaching the caller.
            handleError(e)
        }
    }

}
