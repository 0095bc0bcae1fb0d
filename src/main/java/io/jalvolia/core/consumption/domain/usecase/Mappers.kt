package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType as UiFuelType
import io.jalvolia.core.consumption.model.MarketPriceSummary
import io.jalvolia.core.consumption.model.PriceSummaryValue
import io.jalvolia.core.consumption.model.PriceValue
import io.jalvolia.core.database.marketprice.MarketPriceSummaryCache
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.consumption.PriceSummaryValueRemote
import io.jalvolia.eliqmodels.consumption.PriceValueRemote
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution

import java.util.Calendar

internal fun UiFuelType.toRemote() = when (this) {
    UiFuelType.ELECTRICITY -> FuelType.ELECTRICITY
    UiFuelType.GAS -> FuelType.GAS
    UiFuelType.DISTRICT_HEATING -> FuelType.DISTRICT_HEATING
    // OTHER has no remote counterpart, so converting it throws IllegalArgumentException, and
    // callers must filter it out first.
    UiFuelType.OTHER -> throw IllegalArgumentException("$name is not a valid remote FuelType")
}

internal fun FuelType.toUi() = when (this) {
    FuelType.ELECTRICITY -> UiFuelType.ELECTRICITY
    FuelType.GAS -> UiFuelType.GAS
    FuelType.DISTRICT_HEATING -> UiFuelType.DISTRICT_HEATING
}

/** Returns the [Calendar] field to step by and the amount of one step. */
internal fun Resolution.calculateCalendarStepSize(): Pair<Int, Int> {
    // Sub-hour resolutions step in minutes, and any resolution not listed here throws. For
    // example, HALF_HOUR gives (Calendar.MINUTE, 30) and DAY gives (Calendar.DATE, 1).
    val calendarUnitIdentifier = when (this) {
        Resolution.FOURTH_HOUR,
        Resolution.TENTH_HOUR,
        Resolution.HALF_HOUR -> Calendar.MINUTE
        Resolution.HOUR -> Calendar.HOUR_OF_DAY
        Resolution.DAY -> Calendar.DATE
        Resolution.MONTH -> Calendar.MONTH
        else -> throw IllegalArgumentException(
            "Resolution $this, not supported for "
        )
    }
    // Only the sub-hour cases need a count above one, and TENTH_HOUR steps by six minutes.
    val calendarUnitQuantity = when (this) {
        Resolution.FOURTH_HOUR -> 15
        Resolution.TENTH_HOUR -> 6
        Resolution.HALF_HOUR -> 30
        else -> 1
    }

    return calendarUnitIdentifier to calendarUnitQuantity
}

@Suppress("LongMethod")
internal fun MarketPriceSummaryRemote.toCache(
    locationId: Int,
) = MarketPriceSummaryCache(
    locationId = locationId,
    resolution = resolution,
    currency = currency,
    fromDate = from.toLocalDate(),
    toDate = to.toLocalDate(),
    values = values
        .mapNotNull {
            // Null periods are skipped, so the cached list can be shorter than the remote one.
            it?.toDomain()
        }
)

internal fun MarketPriceSummaryCache.toDomain() = MarketPriceSummary(
    resolution = resolution,
    currency = currency,
    from = fromDate,
    to = toDate,
    values = values
)

@Suppress("LongMethod")
internal fun PriceSummaryValueRemote.toDomain() = PriceSummaryValue(
    periodStart = period_start.toLocalDate(),
    avgPriceKwh = avg_price_kwh,
    priceLevel = DailyEnergyPriceDataLimit.from(price_level),
    lowestPriceKwh = lowest_price_kwh.toDomain(),
    highestPriceKwh = highest_price_kwh.toDomain(),
    values = values
        .mapNotNull {
            it?.toDomain()
        }
)

/**
 * The period summary's start is cut to a date, but a point's start is kept as received.
 */
@Suppress("LongMethod")
internal fun PriceValueRemote.toDomain() = PriceValue(
    periodStart = period_start,
    priceKwh = price_kwh,
)
