/*
 * Sends every value of the view model's breakdown flow for the given source into the collector,
 * suspending until that flow completes.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BreakdownFlatMapper(
    private val viewModel: UsageViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        source: InsightsFilterStates.Source
    ) {
        viewModel.run {
            // Date and period are read once per call, so later changes need a new invocation.
            val flow = fetchBreakdown(source, usageDate, insightsPeriod)
            collector.emitAll(flow)
        }
    }
}
