/*
 * Maps the remote price level onto the card's own limit enum, using NONE for a missing level.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import io.jalvolia.eliqmodels.consumption.PriceSummaryValueRemote

enum class DailyEnergyPriceDataLimit {
    NONE, LOW, MEDIUM, HIGH;

    companion object {
        fun from(remote: PriceSummaryValueRemote.PriceLevel?): DailyEnergyPriceDataLimit {
            return when (remote) {
                // A null level becomes NONE rather than failing, so callers always get a non-null
                // limit.
                null -> NONE
                PriceSummaryValueRemote.PriceLevel.HIGH -> HIGH
                PriceSummaryValueRemote.PriceLevel.MEDIUM -> MEDIUM
                PriceSummaryValueRemote.PriceLevel.LOW -> LOW
            }
        }
    }
}
