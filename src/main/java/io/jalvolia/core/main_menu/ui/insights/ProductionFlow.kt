/*
 * Adapts an untyped upstream flow into LocationDataWrapper items for one unit and fuel type. Each
 * collect subscribes to the upstream again. Every value goes through ProductionFlowCollector,
 * which casts it to a list of ConsumptionDateMap and converts it with the view model.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ProductionFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : Flow<LocationDataWrapper> {
    override suspend fun collect(collector: FlowCollector<LocationDataWrapper>) {
        upstream.collect(ProductionFlowCollector(collector, viewModel, unit, fuelType))
    }
}
