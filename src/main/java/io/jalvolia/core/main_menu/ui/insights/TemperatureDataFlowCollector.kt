/*
 * Casts each incoming value to LocationData, converts it with the view model's
 * toLocationDataWrapper with replaceNullWithZero off, and emits the result downstream.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.LocationData
import kotlinx.coroutines.flow.FlowCollector

internal class TemperatureDataFlowCollector(
    private val collector: FlowCollector<LocationDataWrapper>,
    private val viewModel: UsageViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(with(viewModel) { (value as LocationData).toLocationDataWrapper(replaceNullWithZero = false) })
    }
}
