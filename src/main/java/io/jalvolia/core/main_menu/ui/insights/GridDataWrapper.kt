/*
 * Holds one period's solar production, consumption and grid flows, and derives net production and
 * the share of consumption that production covered, in percent.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

data class GridDataWrapper(
    val production: Double,
    val consumption: Double,
    val toGrid: Double,
    val fromGrid: Double,
    val unit: ConsumptionUnit,
    val hasValidData: Boolean = isValid(production,consumption,toGrid,fromGrid),
) {
    val netProduction = production - consumption
    private val netProductionChange = (netProduction / consumption) * 100
    /**
     * Example: production 5 and consumption 4 give a change of 25 and a percent of 125; zero
     * consumption makes the change infinite, which is counted as 0.
     */
    val netProductionPercent = 100 + (if (netProductionChange.isInfinite()) 0.0
    else netProductionChange)

    /* Percent, ex 63.4 = 63.4% */
    val poweredBySolar = (production / consumption).coerceAtMost(1.0) * 100

    companion object {
        /** Creates an invalid wrapper. */
        fun invalid(unit: ConsumptionUnit) = GridDataWrapper(0.0, 0.0, 0.0, 0.0, unit, false)
    }
}
