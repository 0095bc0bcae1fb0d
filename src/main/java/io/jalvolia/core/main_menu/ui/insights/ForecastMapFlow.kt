/*
 * Exposes an untyped forecast source as a cold flow of consumption date map lists.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ForecastMapFlow(
    private val source: Flow<Any?>,
    private val viewModel: UsageViewModel,
) : Flow<List<ConsumptionDateMap>> {
    override suspend fun collect(collector: FlowCollector<List<ConsumptionDateMap>>) {
        // Every collect starts a new upstream collection.
        source.collect(ForecastMapCollector(collector, viewModel))
    }
}
