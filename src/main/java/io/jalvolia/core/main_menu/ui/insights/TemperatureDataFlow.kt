/*
 * Exposes an untyped upstream flow as LocationDataWrapper items. Each collect subscribes to the
 * upstream again and feeds every value to a TemperatureDataFlowCollector holding the downstream
 * collector and view model.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class TemperatureDataFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: UsageViewModel
) : Flow<LocationDataWrapper> {
    override suspend fun collect(collector: FlowCollector<LocationDataWrapper>) {
        upstream.collect(TemperatureDataFlowCollector(collector, viewModel))
    }
}
