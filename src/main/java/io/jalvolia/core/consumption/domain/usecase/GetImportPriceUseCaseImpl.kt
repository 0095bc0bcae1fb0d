/*
 * Builds a flow of market import prices for one location and period, shaped as date-mapped points
 * for the insights view. The caller's resolution fixes the period end and a finer data resolution.
 * Year views turn each monthly summary entry into a price point, while other views use the values
 * of the first summary entry. The prices are combined with the fuel filter state, so the flow
 * emits an empty list unless the fuel is electricity, and re-emits when either source changes.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.MarketPriceSummary
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.toDateMapList
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetImportPriceUseCaseImpl @Inject constructor(
    private val marketPriceRepo: MarketPriceRepository,
    private val filterStates: InsightsFilterStates
) : GetImportPriceUseCase {

    override fun invoke(
        locationId: Int,
        resolution: Resolution,
        from: LocalDate
    ): Flow<List<ConsumptionDateMap>> {
        // Points are mapped one step finer than the view, so a DAY view is charted by HOUR and a
        // YEAR view by MONTH.
        val dataResolution = when (resolution) {
            Resolution.DAY -> Resolution.HOUR
            Resolution.WEEK -> Resolution.DAY
            Resolution.MONTH -> Resolution.DAY
            Resolution.YEAR -> Resolution.MONTH
            else -> resolution
        }

        // The period end is from plus one unit of the view, e.g. a WEEK view ends from plus 7
        // days; any other resolution throws here, before any flow is built.
        val to = when (resolution) {
            Resolution.DAY -> from.plusDays(1)
            Resolution.WEEK -> from.plusDays(7)
            Resolution.MONTH -> from.plusMonths(1)
            Resolution.YEAR -> from.plusYears(1)
            else -> throw IllegalArgumentException("Resolution $resolution not supported")
        }

        val fuelTypeFlow = filterStates.fuelState()
        val pricesFlow = when (resolution) {
            // A year view asks the repository for MONTH summaries, not YEAR ones.
            Resolution.YEAR -> getMarketPriceYear(locationId, from, to, dataResolution)
            else -> getMarketPrice(locationId, resolution, from, to, dataResolution)
        }
        // Market prices only apply to electricity
        return fuelTypeFlow.combine(pricesFlow) { fuelType, prices ->
            if (fuelType != FuelType.ELECTRICITY) return@combine emptyList()
            prices
        }
    }

    private fun getMarketPrice(
        locationId: Int,
        resolution: Resolution,
        from: LocalDate,
        to: LocalDate,
        dataResolution: Resolution,
    ) = marketPriceRepo.getMarketPrice(locationId, resolution, from, to)
        .map { summary ->
            summary.toLocationData(dataResolution)
        }

    private fun getMarketPriceYear(
        locationId: Int,
        from: LocalDate,
        to: LocalDate,
        dataResolution: Resolution,
    ) = marketPriceRepo.getMarketPrice(locationId, Resolution.MONTH, from, to)
        .map { summary ->
            summary.toLocationDataYear(dataResolution)
        }

    private fun MarketPriceSummary?.toLocationData(
        resolution: Resolution,
    ): List<ConsumptionDateMap> {
        // A null summary or one with no entries yields an empty list, and only the first entry's
        // values are used.
        return this?.values?.firstOrNull()?.values?.toDateMapList(resolution).orEmpty()
    }

    private fun MarketPriceSummary?.toLocationDataYear(
        resolution: Resolution,
    ): List<ConsumptionDateMap> {
        // Each monthly entry becomes one price point at midnight of its period start, carrying its
        // average price per kWh.
        return this?.values?.map {
            PriceValue(
                it.periodStart.atStartOfDay(),
                it.avgPriceKwh
            )
        }?.toDateMapList(resolution).orEmpty()
    }
}
