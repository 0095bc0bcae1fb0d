/*
 * Wraps a flow of consumption lists; each call to collect starts collecting the source through a
 * new ConsumptionLocationCollector, so every list reaches the caller converted into a
 * LocationDataWrapper.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsumptionLocationFlow(
    private val source: Flow<List<ConsumptionDateMap>>,
    private val viewModel: UsageViewModel, private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : Flow<LocationDataWrapper> {
    override suspend fun collect(collector: FlowCollector<LocationDataWrapper>) {
        source.collect(ConsumptionLocationCollector(collector, viewModel, unit, fuelType))
    }
}
