/*
 * Forwards grid card data for a unit and source into an untyped collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates.Source
import io.jalvolia.eliqmodels.DatePoint
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun UsageViewModel.emitGridCard(
    flowCollector: FlowCollector<Any?>,
    unitAndSource: Pair<ConsumptionUnit, Source>
) {
    // Resolution and the date are read from the view model on each call; the date is built from
    // its current year, month and day numbers.
    flowCollector.emitAll(
        getGridDataUseCase(
            unitAndSource.first,
            unitAndSource.second,
            resolution,
            DatePoint.from(year, monthNumber, dayNumber)
        )
    )
}
