/*
 * Turns a unit and a filter source into comparison data and forwards every item of the resulting
 * flow to the collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any>.emitComparison(
    model: UsageViewModel,
    pair: Pair<ConsumptionUnit, InsightsFilterStates.Source>,
) {
    val unit = pair.first
    val source = pair.second

    // A Meter source never asks for comparison data and emits a single NoData item for the unit,
    // while a Fuel source uses the view model's similar-homes comparison.
    val comparisonDataFlow = when (source) {
        is InsightsFilterStates.Source.Meter -> flowOf(ComparisonDataWrapper.NoData(unit, true))
        is InsightsFilterStates.Source.Fuel -> with(model) { model.comparisonWithSimilarHomes(source.fuel, unit) }
    }

    emitAll(comparisonDataFlow)
}
