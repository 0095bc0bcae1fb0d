/*
 * Acts as a flow collector that maps each incoming list of date-mapped consumption to a
 * LocationDataWrapper using the fixed unit and fuel type, then emits it to the wrapped collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector

class ConsumptionLocationCollector(
    private val collector: FlowCollector<LocationDataWrapper>,
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : FlowCollector<List<ConsumptionDateMap>> {
    override suspend fun emit(value: List<ConsumptionDateMap>) {
        collector.emit(with(viewModel) { value.toLocationDataWrapper(unit, fuelType) })
    }
}
