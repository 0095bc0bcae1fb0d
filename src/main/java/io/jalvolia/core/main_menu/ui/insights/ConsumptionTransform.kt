/*
 * Turns each filter tuple of location, unit, source and mode into the view model's consumption
 * flow and forwards every item that flow emits. The lambda is built and invoked on the spot, so it
 * only serves to scope the destructuring.
 */
package io.jalvolia.core.main_menu.ui.insights

import com.zhuinden.tupleskt.Tuple4
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Mode
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal class ConsumptionTransform(private val viewModel: UsageViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit = collector.emitAll({
        // The cast checks only that the value is a Tuple4. Each typed component assignment below
        // throws ClassCastException if its element has the wrong type.
        val tuple: Tuple4<Location, ConsumptionUnit, Source, Mode> = value as Tuple4<Location, ConsumptionUnit, Source, Mode>
        val location: Location = tuple.component1()
        val unit: ConsumptionUnit = tuple.component2()
        val source: Source = tuple.component3()
        val mode: Mode = tuple.component4()
        // emitAll suspends until this flow completes or the collecting coroutine is cancelled.
        viewModel.consumptionFlow(location, unit, source, mode)
    }())
}
