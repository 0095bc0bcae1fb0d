/*
 * Builds the PV usage card from the current location's electricity energy production. Each
 * location starts two production streams, daily totals and a finer slot series whose resolution
 * highResolution picks. combine rebuilds the card whenever either stream emits. The daily totals
 * give today's and yesterday's figures, and the slots are split into today's and yesterday's chart
 * series.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.pv.data.model.PVUsageCardData
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class GetPVUsageCardDataUseCaseImpl @Inject constructor(
    private val getProductionUseCase: GetProductionUseCase,
    private val locationRepository: LocationRepository,
) : GetPVUsageCardDataUseCase {

    /**
     * flatMapLatest cancels the streams of the previous location when a new one arrives, so one
     * card never mixes data from two locations.
     */
    override suspend fun invoke(): Flow<PVUsageCardData> =
        locationRepository.getCurrentLocationFlow().flatMapLatest { location ->
            val resolution = location.highResolution()
            // combine waits until both streams have emitted once, then rebuilds the card on every
            // later emission of either stream.
            combine(
                getProductionUseCase(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY),
                getProductionUseCase(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, resolution)
            ) { days, slots ->
                val today = days.lastOrNull { Utilities.isToday(it.date) }
                val yesterday = days.lastOrNull { Utilities.isYesterday(it.date) }
                // latestProduction is only a fallback. If the newest day is three days ago,
                // neither today nor yesterday matches, so it carries that last daily entry. An
                // empty daily list leaves all three values null.
                PVUsageCardData(
                    todayProduction = today,
                    yesterdayProduction = yesterday,
                    latestProduction = if (today == null && yesterday == null) days.lastOrNull() else null,
                    todayProductionList = slots.filter { Utilities.isToday(it.date) },
                    previousDayProductionList = slots.filter { Utilities.isYesterday(it.date) },
                    resolution = resolution,
                    loading = false
                )
            }
        }

    /**
     * The finest production resolution fetched for the day chart: TENTH_HOUR or FOURTH_HOUR when
     * the location has it, otherwise the location's own production resolution.
     */
    private fun Location.highResolution(): Resolution {
        // A location with no electricity production resolution gets FOURTH_HOUR.
        val resolution = fuels?.electricity?.production?.resolution ?: return Resolution.FOURTH_HOUR
        return when {
            // An order at or below TENTH_HOUR's maps to TENTH_HOUR, and one above it but within
            // FOURTH_HOUR's maps to FOURTH_HOUR. Larger orders pass through unchanged, so the
            // result never has an order below TENTH_HOUR's.
            resolution.order <= Resolution.TENTH_HOUR.order -> Resolution.TENTH_HOUR
            resolution.order <= Resolution.FOURTH_HOUR.order -> Resolution.FOURTH_HOUR
            else -> resolution
        }
    }
}
