/*
 * Emits a cost forecast for the supported fuels, or a single null when the consumption data or its
 * end date is missing.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun GetConsumptionCardDataUseCaseImpl.emitCostForecast(
    collector: FlowCollector<Any?>,
    data: ConsumptionData?,
) {
    // emitAll returns only once the chosen flow completes.
    collector.emitAll(
        when (val endDate = data?.endDate) {
            null -> flowOf(null)
            else -> CostForecastMapFlow(
                flow = calculateUnitForecastSumForFuels(ConsumptionUnit.COST, supportedFuels),
                useCase = this,
                endDate = endDate
            )
        }
    )
}
