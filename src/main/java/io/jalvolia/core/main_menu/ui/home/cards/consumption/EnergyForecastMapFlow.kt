/*
 * Exposes an untyped source flow as a Flow<Double>: collecting it subscribes an
 * EnergyForecastMapCollector to the source, which turns each source value into one Double.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnergyForecastMapFlow(
    private val flow: Flow<Any?>,
    private val useCase: GetConsumptionCardDataUseCaseImpl,
    private val endDate: Date,
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) =
        flow.collect(EnergyForecastMapCollector(collector, useCase, endDate))
}
