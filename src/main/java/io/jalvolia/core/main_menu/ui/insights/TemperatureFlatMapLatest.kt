/*
 * Emits the temperature series as location data only when the TEMPERATURE graph is chosen, and any
 * other graph, including null, gets a single NoData value. The temperature LiveData for the
 * model's resolution is turned into a flow, and each value is converted with toLocationDataWrapper
 * in the model's scope.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.asFlow
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun FlowCollector<LocationDataWrapper>.emitTemperatureData(
    model: UsageViewModel,
    graph: SelectableGraph?,
) {
    when (graph) {
        SelectableGraph.TEMPERATURE -> {
            // COST is the unit both for temperature data and for the NoData case.
            val unit = ConsumptionUnit.COST
            model.getTemperatureUseCase(model.resolution).asFlow().map {
                with(model) { it.toLocationDataWrapper(
                    unit,
                    FuelType.ELECTRICITY,
                    false
                ) }
            }
        }
        else -> flowOf(LocationDataWrapper.NoData(ConsumptionUnit.COST, FuelType.ELECTRICITY))
    }.let {
        emitAll(it)
    }
}
