/*
 * Maps each (unit, source) pair to comparison data and re-emits everything the chosen flow
 * produces. A meter source yields a single NoData result. A fuel source hands its fuel and unit to
 * the view model's previous-period comparison.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("UNCHECKED_CAST")
internal class ComparisonTransform(private val viewModel: UsageViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit = collector.emitAll(run {
        // Only the Pair type is checked at runtime; elements of the wrong type fail at the typed
        // assignments below.
        val pair: Pair<ConsumptionUnit, Source> = value as Pair<ConsumptionUnit, Source>
        val consumptionUnit: ConsumptionUnit = pair.component1()
        val source: Source = pair.component2()
        // The when is the run result, so it must be exhaustive over Source: a new Source subtype
        // will not compile until it is handled here.
        when (source) {
            is Source.Meter -> flowOf(ComparisonDataWrapper.NoData(consumptionUnit, true))
            is Source.Fuel -> viewModel.comparisonWithPreviousPeriod(source.fuel, consumptionUnit)
        }
    })
}
