package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.eliqmodels.estimate.Estimate
import kotlinx.coroutines.flow.Flow

/**
 * Handles yearly estimate use cases.
 */
interface YearlyEstimateUseCase {

    /**
     * Fetches yearly estimate.
     */
    suspend fun fetchYearlyEstimate(locationId: String, fuel: String)

    /**
     * Fetches yearly estimate consumption upper bound.
     */
    suspend fun fetchYearlyEstimateUpperBoundKWh(): Int?

    /**
     * Gets estimate.
     */
    fun getYearlyEstimate(): Flow<List<Estimate>>

    /**
     * Posts estimate.
     */
    suspend fun postYearlyEstimate(locationId: String, value: Estimate)

    /**
     * Gets estimate posting result.
     */
    fun getPostEstimateResult(): Flow<PostEstimateResult>

}
