/*
 * Emits an energy forecast for the supported fuels, or a single null when the consumption data or
 * its end date is missing.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun GetConsumptionCardDataUseCaseImpl.emitEnergyForecast(
    collector: FlowCollector<Any?>,
    data: ConsumptionData?,
) {
    collector.emitAll(
        when (val endDate = data?.endDate) {
            // Emitting null gives the collector one value instead of none.
            null -> flowOf(null)
            else -> EnergyForecastMapFlow(
                flow = calculateUnitForecastSumForFuels(ConsumptionUnit.ENERGY, supportedFuels),
                useCase = this,
                endDate = endDate,
            )
        }
    )
}
