/*
 * Converts each upstream value to a Double by handing it and endDate to the use case's
 * sumConsumption, then emits that Double downstream.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.database.forecast.Forecast
import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

class EnergyForecastMapCollector<T>(
    private val collector: FlowCollector<Double>,
    private val useCase: GetConsumptionCardDataUseCaseImpl,
    private val endDate: Date,
) : FlowCollector<T> {

    /**
     * The cast checks only the outer List at runtime, so a non-list value throws
     * ClassCastException.
     */
    override suspend fun emit(value: T) =
        collector.emit(useCase.sumConsumption(value as List<List<Forecast>>, endDate))
}
