/*
 * Turns each filter tuple of location, unit, source and mode into the view model's production flow
 * and forwards all of its items to the collector. The immediately invoked lambda only scopes the
 * destructuring.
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
internal class ProductionTransform(private val viewModel: UsageViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit = collector.emitAll({
        // Only the Tuple4 type is checked here; a wrong element type surfaces when the components
        // are read below.
        val tuple: Tuple4<Location, ConsumptionUnit, Source, Mode> = value as Tuple4<Location, ConsumptionUnit, Source, Mode>
        val location = tuple.component1()
        val unit = tuple.component2()
        val source = tuple.component3()
        val mode = tuple.component4()
        // The lambda returns this flow, and emitAll keeps collecting it until it completes or the
        // coroutine is cancelled.
        viewModel.productionFlow(location, unit, source, mode)
    }())
}
