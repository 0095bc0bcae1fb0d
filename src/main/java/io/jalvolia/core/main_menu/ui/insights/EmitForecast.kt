/*
 * Picks a forecast source from unit, source and mode, then forwards all its values into an untyped
 * collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Mode
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun UsageViewModel.emitForecast(
    flowCollector: FlowCollector<Any?>, forecastData: Triple<ConsumptionUnit, Source, Mode>
) {
    // The triple is unpacked by position: unit first, then source, then mode.
    val (unit, source, mode) = forecastData
    // Only fuel sources in consumption/production mode have a forecast
    val forecastFlow = when (mode) {
        // For example, consumption/production with a fuel source queries forecasts for that fuel
        // at the view model's current resolution, while a meter source yields one empty list.
        Mode.ConsumptionProduction ->
            when (source) {
                is Source.Fuel ->
                    getForecastUseCase(
                        source.fuel, unit, resolution
                    )
                is Source.Meter -> flowOf(emptyList())
            }
        // Import/export mode never queries, whatever the source.
        Mode.ImportExport -> flowOf(emptyList())
    }
    flowCollector.emitAll(forecastFlow)
}
