/*
 * Prices for a period starting on a date: average, level, lowest and highest PriceValue, plus the
 * individual timestamped prices.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit

import java.time.LocalDate

data class PriceSummaryValue(
    val periodStart: LocalDate,
    val avgPriceKwh: Double,
    val priceLevel: DailyEnergyPriceDataLimit,
    val lowestPriceKwh: PriceValue,
    val highestPriceKwh: PriceValue,
    val values: List<PriceValue>
)
