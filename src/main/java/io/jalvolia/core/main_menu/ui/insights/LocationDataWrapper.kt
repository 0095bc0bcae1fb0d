/*
 * Wraps the consumption series for one unit and fuel, either with loaded data or as an empty
 * result that keeps its unit and fuel. Both subclasses expose data, so callers can read it without
 * checking the type.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

sealed class LocationDataWrapper {
    abstract val data: List<ConsumptionDateMap>
    abstract val unit: ConsumptionUnit
    abstract val fuel: FuelType

    data class Data(
        override val unit: ConsumptionUnit,
        override val fuel: FuelType,
        override val data: List<ConsumptionDateMap>
    ) : LocationDataWrapper()

    data class NoData(
        override val unit: ConsumptionUnit,
        override val fuel: FuelType
    ) : LocationDataWrapper() {
        override val data: List<ConsumptionDateMap> = emptyList()
    }
}
