/*
 * Suspend function object used as a flow body. Each invocation builds a new
 * EmptyBillBreakdownEmitter from the view model and runs it against the given collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import kotlinx.coroutines.flow.FlowCollector

internal class BillBreakdownFlowBlock(
    private val viewModel: UsageViewModel
) : suspend (FlowCollector<BillBreakdownData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BillBreakdownData>) {
        EmptyBillBreakdownEmitter(viewModel)(collector)
    }
}
