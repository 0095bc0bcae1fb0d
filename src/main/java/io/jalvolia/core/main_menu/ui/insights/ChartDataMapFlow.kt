/*
 * Wraps an untyped source flow as a cold flow of chart usage wrappers, tied to one view model.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChartDataMapFlow(
    private val source: Flow<Any?>,
    private val viewModel: UsageViewModel,
) : Flow<ChartUsageDataWrapper> {
    override suspend fun collect(collector: FlowCollector<ChartUsageDataWrapper>) {
        // Each collect call starts a fresh collection of the source.
        source.collect(ChartDataMapCollector(collector, viewModel))
    }
}
