/*
 * Computes the rounded percentage change in consumption from the previous month to the current
 * month for each location the location use case emits. Fuels with at least daily resolution are
 * kept, a date range is derived for each month, and both months are fetched concurrently. The
 * daily series are summed per month and the two totals are compared. A missing range, a failed
 * request or a zero previous total yields null instead of a result.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.consumption.data.LocationsDataSource
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.dateRangeCurrentMonth
import io.jalvolia.core.utilities.dateRangePreviousMonth
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.network.service.ApiResult
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Runs f for every element concurrently and returns the results in the original order.
private suspend inline fun <A, B> Iterable<A>.parallelMap(crossinline f: suspend (A) -> B): List<B> =
    coroutineScope {
        // Inside coroutineScope, a failing call cancels the remaining ones and the failure is
        // rethrown to the caller.
        map { async { f(it) } }.awaitAll()
    }

class GetMonthToMonthComparisonUseCase @Inject constructor(
    private val locationUc: GetLocationUseCase,
    private val dataSource: LocationsDataSource,
) {

    /**
     * value is the rounded percentage change, and dateRange is the previous month's range, not the
     * current one.
     */
    data class Comparison(
        val value: Long,
        val dateRange: ClosedRange<LocalDate>,
    )

    /**
     * setOf keeps insertion order, so the filtered list and the fetches follow this order.
     */
    private val fuels = setOf(
        FuelType.ELECTRICITY,
        FuelType.DISTRICT_HEATING,
        FuelType.GAS,
    )

    /**
     * map handles locations one at a time, so a new location waits until the previous comparison
     * finishes.
     */
    operator fun invoke(unit: ConsumptionUnit): Flow<Comparison?> =
        locationUc.getCurrentLocationFlow().map { location ->
            fetchMonthToMonthConsumptionComparison(location, unit)
        }

    internal suspend fun fetchMonthToMonthConsumptionComparison(
        location: Location,
        unit: ConsumptionUnit,
    ): Comparison? {
        // If no fuel qualifies, maxByOrNull below sees an empty list and the function returns
        // null.
        val filteredFuels = fuels.filter { hasCorrectResolution(location, it) }

        // A null range for any single fuel aborts the whole function through a non-local return;
        // otherwise the range with the latest end date wins.
        val currentDateRange = filteredFuels
            .map { dateRangeCurrentMonth(location, it) ?: return null }
            .maxByOrNull { it.endInclusive } ?: return null

        val previousDateRange = filteredFuels
            .map { dateRangePreviousMonth(location, it) ?: return null }
            .maxByOrNull { it.endInclusive } ?: return null

        return coroutineScope {
            val thisMonth = async { fetchAndSumConsumption(filteredFuels, location, currentDateRange, unit) }
            val prevMonth = async { fetchAndSumConsumption(filteredFuels, location, previousDateRange, unit) }

            val thisMonthSum = thisMonth.await() ?: return@coroutineScope null
            val prevMonthSum = prevMonth.await() ?: return@coroutineScope null

            // Guards the division; with totals of 120 and 100 the result is 20, and with 90 and
            // 100 it is -10.
            if (prevMonthSum == 0.0) return@coroutineScope null

            // Percentage change of this month's consumption relative to the previous month
            val comparison = ((thisMonthSum - prevMonthSum) / prevMonthSum * 100).roundToLong()
            Comparison(comparison, previousDateRange)
        }
    }

    internal suspend fun fetchAndSumConsumption(
        fuels: List<FuelType>,
        location: Location,
        dataRange: ClosedRange<LocalDate>,
        unit: ConsumptionUnit,
    ): Double? = coroutineScope {
        // An empty fuel list sums to 0.0, which the caller then treats as a zero previous total.
        fuels.map { fuel ->
            async { fetchConsumption(location, fuel, dataRange, unit) }
        }.awaitAll().sumOf {
            // A null response or null data for any fuel makes the whole sum null; null points
            // inside a series are skipped.
            it?.data?.filterNotNull()?.sum() ?: return@coroutineScope null
        }
    }

    /**
     * A fuel missing from the location or one without a resolution counts as unsupported.
     */
    private fun hasCorrectResolution(location: Location, fuelType: FuelType): Boolean =
        location.getFuel(fuelType)?.consumption?.resolution?.isAtLeastNarrowAs(Resolution.DAY) == true


    internal suspend fun fetchConsumption(
        location: Location,
        fuelType: FuelType,
        range: ClosedRange<LocalDate>,
        unit: ConsumptionUnit,
    ): LocationDataRemote? {
        // Day resolution is always requested, whatever resolution the location reports.
        val response = dataSource.getLocationConsumption(
            locationId = location.id,
            fuel = fuelType.toRemote(),
            unit = unit,
            resolution = Resolution.DAY,
            dateRange = range,
        )
        // Any result other than a success becomes null.
        return (response as? ApiResult.Success<LocationDataRemote>)?.data
    }

}
