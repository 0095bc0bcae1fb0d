/*
 * Picks the bill breakdown source for each incoming value. The COST unit switches to the use
 * case's flow, and any other value switches to a flow built from BillBreakdownFlowBlock; every
 * item of the chosen flow is re-emitted downstream.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
internal class BillBreakdownTransform(
    private val getBillBreakdownUseCase: GetBillBreakdownUseCase,
    private val viewModel: UsageViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The use case is called again for each value, reading usageDate and insightsPeriod from the
     * view model at that moment. emitAll suspends until the chosen flow completes.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit = collector.emitAll(if (value == ConsumptionUnit.COST) {
        getBillBreakdownUseCase.invoke(viewModel.usageDate, viewModel.insightsPeriod)
    } else {
        flow(BillBreakdownFlowBlock(viewModel))
    })
}
