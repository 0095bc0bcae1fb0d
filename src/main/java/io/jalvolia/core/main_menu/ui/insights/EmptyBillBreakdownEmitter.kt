/*
 * Emits one placeholder bill breakdown with empty strings and no items, tagged with the view
 * model's current insights period.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import kotlinx.coroutines.flow.FlowCollector

class EmptyBillBreakdownEmitter(private val viewModel: UsageViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BillBreakdownData>) {
        viewModel.run {
            BillBreakdownData("", "", emptyList(), insightsPeriod).let { collector.emit(it) }
        }
    }
}
