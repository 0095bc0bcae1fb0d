/*
 * Turns data-source results into flows. The fetch and post suspend functions emit into private
 * MutableSharedFlows, and observers collect them through the getters. These flows have no replay
 * or buffer, so a value emitted while nobody collects is dropped. Collectors must subscribe before
 * calling fetch or post. The suggestion call instead returns its ApiResult directly.
 */
package io.jalvolia.core.connect_meter.data

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.YearlyConsumptionAdded
import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class EstimateRepositoryImpl @Inject constructor(
    private val estimateDataSource: EstimateDataSource,
    private val analyticsRepository: AnalyticsRepository
) : EstimateRepository {

    private val yearlyEstimate = MutableSharedFlow<List<Estimate>>()
    private val postEstimate = MutableSharedFlow<PostEstimateResult>()

    override suspend fun fetchYearlyEstimate(
        locationId: String,
        from: String,
        to: String,
        fuel: String,
        type: String
    ) {
        // Only success emits; a failed fetch leaves observers with no update.
        when (val result = estimateDataSource.fetchYearlyEstimate(locationId, from, to, fuel, type)) {
            is ApiResult.Success ->
                yearlyEstimate.emit(result.data)
            else -> Unit
        }
    }

    override suspend fun fetchYearlyEstimateSuggestion(locationId: Int): ApiResult<EstimateSuggestionResponse> =
        estimateDataSource.fetchYearlyEstimateSuggestion(locationId)

    override suspend fun postYearlyEstimate(locationId: String, value: Estimate) {
        when (val result = estimateDataSource.postYearlyEstimate(locationId, value)) {
            is ApiResult.Success -> {
                // Tracked only on success, before observers are notified.
                analyticsRepository.track(YearlyConsumptionAdded())
                postEstimate.emit(PostEstimateResult.Success(result.data))
            }
            else -> postEstimate.emit(PostEstimateResult.Error)
        }
    }

    /**
     * Exposed as read-only Flow so callers cannot emit.
     */
    override fun getYearlyEstimateResult(): Flow<List<Estimate>> =
        yearlyEstimate

    override fun getPostEstimateResult(): Flow<PostEstimateResult> =
        postEstimate

}
