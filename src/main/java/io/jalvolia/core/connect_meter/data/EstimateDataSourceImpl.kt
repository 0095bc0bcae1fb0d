/*
 * Implements EstimateDataSource on top of EliqApi. Each method calls one endpoint and passes the
 * response to handleResponse to build an ApiResult. Any other throwable is converted by
 * handleError. CancellationException is caught first and rethrown, so coroutine cancellation
 * propagates instead of being reported as an API error.
 */
package io.jalvolia.core.connect_meter.data

import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

class EstimateDataSourceImpl @Inject constructor(private val eliqApi: EliqApi) : BaseDataSource(),
    EstimateDataSource {

    override suspend fun fetchYearlyEstimate(
        locationId: String,
        from: String,
        to: String,
        fuel: String,
        type: String
    ): ApiResult<List<Estimate>> =
        try {
            handleResponse(eliqApi.getYearlyEstimate(locationId, from, to, fuel, type))
        } catch (e: CancellationException) {
            // Without this rethrow, the Throwable branch would swallow cancellation and hand a
            // cancelled caller an error result.
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse> =
        try {
            // Same pattern as above: cancellation propagates and other failures become an
            // ApiResult.
            handleResponse(eliqApi.getYearlyEstimateSuggestion(locationId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun postYearlyEstimate(
        locationId: String,
        value: Estimate
    ): ApiResult<Estimate> =
        try {
            // The posted Estimate is sent as given; the returned one comes from the server
            // response.
            handleResponse(eliqApi.postYearlyEstimate(locationId, value))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
}
