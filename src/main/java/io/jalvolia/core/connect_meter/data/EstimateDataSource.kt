/*
 * Declares the yearly-estimate network calls: fetch estimates for a location, period, fuel and
 * type, fetch a suggested estimate, and post one. Each outcome is wrapped in an ApiResult. The
 * suggestion call takes an Int location id, while the others take a String.
 */
package io.jalvolia.core.connect_meter.data

import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult

interface EstimateDataSource {

    suspend fun fetchYearlyEstimate(
        locationId: String,
        from: String,
        to: String,
        fuel: String,
        type: String
    ): ApiResult<List<Estimate>>

    suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse>

    suspend fun postYearlyEstimate(locationId: String, value: Estimate): ApiResult<Estimate>

}
