/*
 * Holds four ConsumptionDateMap lists; the consumption, production, import and export getters are
 * aliases returning the same list objects, not copies.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap

data class FuelData(
    val consumptionDateMapList: List<ConsumptionDateMap>,
    val productionDateMapList: List<ConsumptionDateMap>,
    val importDateMapList: List<ConsumptionDateMap>,
    val exportDateMapList: List<ConsumptionDateMap>,
) {
    val consumption get() = consumptionDateMapList
    val production get() = productionDateMapList
    val import get() = importDateMapList
    val export get() = exportDateMapList
}
