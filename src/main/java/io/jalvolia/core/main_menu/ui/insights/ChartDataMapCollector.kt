/*
 * Adapts an untyped collector: each value is cast to the seven-part tuple and re-emitted through a
 * new ChartUsageCollector bound to the same downstream.
 */
package io.jalvolia.core.main_menu.ui.insights

import com.zhuinden.tupleskt.Tuple7
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ChartDataMapCollector(
    private val collector: FlowCollector<ChartUsageDataWrapper>,
    private val viewModel: UsageViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only Tuple7 itself is checked here. The erased element types fail later, where they are
        // read.
        ChartUsageCollector(collector, viewModel).emit(
            value as Tuple7<Boolean, Boolean, LocationDataWrapper, LocationDataWrapper?, List<ConsumptionDateMap>, FilterData?, LocationDataWrapper?>
        )
    }
}
