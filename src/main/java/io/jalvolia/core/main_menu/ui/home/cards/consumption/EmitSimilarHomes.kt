/*
 * Emits the percent change between this home's energy data and similar homes' monthly energy
 * across all fuels, or a single null when no energy data is given.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun GetConsumptionCardDataUseCaseImpl.emitSimilarHomes(
    collector: FlowCollector<Any?>,
    data: ConsumptionData?,
) = collector.emitAll(
    when (data) {
        // The similar-homes query is built only when data is present.
        null -> flowOf(null)
        else -> SimilarHomesPercentChangeFlow(
            useCase = this,
            energy = data,
            upstream = SimilarHomesRawFlow(
                upstream = getSimilarHomesDataUseCase.getAllFuels(
                    unit = ConsumptionUnit.ENERGY,
                    resolution = Resolution.MONTH,
                ),
            ),
        )
    }
)
