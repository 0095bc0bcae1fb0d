package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ProductionFlowCollector(
    private val collector: FlowCollector<LocationDataWrapper>,
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        // Only the List type is checked at runtime; a list holding something other than
        // ConsumptionDateMap fails later, not here.
        collector.emit(with(viewModel) { (value as List<ConsumptionDateMap>).toLocationDataWrapper(unit, fuelType) })
    }
}
