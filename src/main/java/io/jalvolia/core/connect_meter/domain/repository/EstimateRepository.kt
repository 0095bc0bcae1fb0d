/*
 * The contract for yearly estimates. The fetch and post calls suspend and return nothing, and the
 * matching Flow getters expose estimate lists and post outcomes. The suggestion fetch returns its
 * ApiResult directly.
 */
package io.jalvolia.core.connect_meter.domain.repository

import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow

interface EstimateRepository {
    fun getYearlyEstimateResult():Flow<List<Estimate>>
    suspend fun fetchYearlyEstimate(locationId:String,from:String,to:String,fuel:String,type:String)
    fun getPostEstimateResult():Flow<PostEstimateResult>
    suspend fun postYearlyEstimate(locationId:String,value: Estimate)
    suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse>
}
