/*
 * Holds the daily energy price card's state as either loaded Data or NoData, so the UI can branch
 * exhaustively on the two cases; Data bundles graph points, an optional current-price marker, the
 * average price and its level.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import io.jalvolia.core.consumption.model.PriceValue
import java.time.LocalTime

sealed class DailyEnergyPrice {

    data class Data(
        val graphData: List<PriceValue>,
        val currentPrice: CurrentPrice?,
        val avgPrice: Double,
        val avgPriceLimit: DailyEnergyPriceDataLimit
    ) : DailyEnergyPrice() {
        // -1 when there is no current price
        val currentPriceIndex: Int get() = currentPrice?.index ?: -1
        /**
         * Nullable inside Data, so a graph can load without a current point; currentPriceIndex
         * then falls back to -1.
         */
        data class CurrentPrice(
            val index: Int,
            val time: LocalTime,
            val priceKwh: Double
        )
    }

    data object NoData : DailyEnergyPrice()
}
