/*
 * Builds the daily price card data for one location and day by combining the selected fuel type
 * with that day's market price summary. Either flow emitting re-maps the latest pair, so changing
 * the fuel filter updates the card without a new price request. Only the first summary value is
 * used; the card is shown only for electricity. A null summary or empty values yields a wrapper
 * with no prices, level NONE and the card hidden.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.MarketPriceSummary
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.eliqmodels.insights.Resolution

import java.time.ZoneId

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetDailyPriceCardDataUseCaseImpl @Inject constructor(
    private val marketPriceRepository: MarketPriceRepository,
    private val filterStates: InsightsFilterStates,
) : GetDailyPriceCardDataUseCase {

    override fun invoke(locationId: Int, date: Date): Flow<DailyPriceDataWrapper> {
        // The day is taken in the system zone, e.g. 23:30 local stays on that day even if UTC is
        // already the next day.
        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return combine(
            filterStates.fuelState(),
            marketPriceRepository.getMarketPrice(
                locationId = locationId,
                resolution = Resolution.DAY,
                fromDate = localDate,
                toDate = localDate.plusDays(1)
            )
        ) { fuel: FuelType, summary: MarketPriceSummary? ->
            summary.toCardData(fuel)
        }
    }


    private fun MarketPriceSummary?.toCardData(fuel: FuelType): DailyPriceDataWrapper =
        this?.values?.firstOrNull()?.let {
            DailyPriceDataWrapper(
                avgPrice = it.avgPriceKwh,
                lowPrice = it.lowestPriceKwh.toPriceData(),
                highPrice = it.highestPriceKwh.toPriceData(),
                avgPriceLimit = it.priceLevel,
                showCard = fuel == FuelType.ELECTRICITY
            )
        } ?: DailyPriceDataWrapper(
            avgPrice = null,
            lowPrice = null,
            highPrice = null,
            avgPriceLimit = DailyEnergyPriceDataLimit.NONE,
            showCard = false
        )

    /**
     * Turns periodStart into a Date through the system zone so the view holder can format its
     * hour.
     */
    private fun PriceValue.toPriceData() =
        PriceData(
            price = priceKwh,
            date = Date.from(periodStart.atZone(ZoneId.systemDefault()).toInstant())
        )
}
