/*
 * Pairs current and previous consumption data; either may be null.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

data class HomeConsumptionData(
    val current: ConsumptionData?,
    val previous: ConsumptionData?
)
