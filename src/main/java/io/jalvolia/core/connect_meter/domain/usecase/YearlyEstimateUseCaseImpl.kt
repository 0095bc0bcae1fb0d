/*
 * Wraps the estimate repository for yearly consumption estimates. It requests a range of years for
 * a location, reads a suggested upper bound for the current location, and posts estimates. The
 * fetch and post calls only start repository work, and their outcomes are read through the
 * returned flows.
 */
package io.jalvolia.core.connect_meter.domain.usecase

import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.connect_meter.domain.repository.EstimateRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.network.service.ApiResult
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Implementation of [YearlyEstimateUseCase].
 */
class YearlyEstimateUseCaseImpl @Inject constructor(
    private val estimateRepository: EstimateRepository,
    private val locationRepository: LocationRepository
) : YearlyEstimateUseCase {

    override suspend fun fetchYearlyEstimate(locationId: String, fuel: String) {
        val now = LocalDate.now()
        val toYear = now.year
        // The range spans from three years back to the current year. For example, run in 2024 it
        // requests "2021" to "2024" for the given fuel, with the fixed "consumption" type.
        val fromYear = now.minusYears(3).year
        estimateRepository.fetchYearlyEstimate(
            locationId, fromYear.toString(), toYear.toString(),
            fuel, "consumption"
        )
    }

    override suspend fun fetchYearlyEstimateUpperBoundKWh(): Int? {
        // Uses the first emitted current location, suspending until one is available.
        val locationId = locationRepository.getCurrentLocationFlow().first().id
        val result = estimateRepository.fetchYearlyEstimateSuggestion(locationId)
        // Any result other than Success gives null.
        if (result !is ApiResult.Success) return null
        // Integer division truncates, so an upper bound of 4999 becomes 4.
        return result.data.consumption.upperBound / 1000
    }

    override fun getYearlyEstimate(): Flow<List<Estimate>> {
        return estimateRepository.getYearlyEstimateResult()
    }

    override suspend fun postYearlyEstimate(locationId: String, value: Estimate) {
        estimateRepository.postYearlyEstimate(locationId, value)
    }

    override fun getPostEstimateResult(): Flow<PostEstimateResult> {
        return estimateRepository.getPostEstimateResult()
    }

}
