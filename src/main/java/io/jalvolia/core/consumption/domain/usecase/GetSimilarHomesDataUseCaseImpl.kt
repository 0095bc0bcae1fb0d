package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest

class GetSimilarHomesDataUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository
) : GetSimilarHomesDataUseCase {

    /**
     * Each emitted location starts its own query. With flatMapLatest, an earlier query is cancelled
     * when a new location is emitted, so only the current location's results are emitted.
     */
    override operator fun invoke(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<SimilarHomesDataWrapper> = locationRepo.getCurrentLocationFlow().flatMapLatest { location ->
        locationRepo.getSimilarHomesData(
            locationId = location.id,
            fuel = fuel.toRemote(),
            unit = unit,
            resolution = resolution
        )
    }

    /**
     * Emits one combined series per date. Dates keep the order in which each first appears in the
     * data.
     */
    override fun getAllFuels(
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<SimilarHomes>> = locationRepo.getCurrentLocationFlow().flatMapLatest { location ->
        locationRepo.getSimilarHomesDataAllFuels(
            locationId = location.id,
            unit = unit,
            resolution = resolution
        ).mapLatest { wrapper ->
            mergeFuels(wrapper.data)
        }
    }


    // Sums the data points of all fuels per date; the sum is null when no fuel has a data point.
    internal fun mergeFuels(similarHomesList: List<SimilarHomes>): List<SimilarHomes> =
        similarHomesList.groupBy { it.date }.map { dateGroup ->
            val first = dateGroup.value.first()
            // Null points count as zero only if another fuel has a value. For example, 1.5, null
            // and 2.0 give 3.5, while all nulls give null.
            val mergedDataPoint =
                dateGroup.value.takeIf { group -> group.any { item -> item.dataPoint != null } }
                    ?.sumOf { it.dataPoint ?: 0.0 }
            // All other fields are taken from the first entry for that date.
            first.copy(dataPoint = mergedDataPoint)
        }
}
