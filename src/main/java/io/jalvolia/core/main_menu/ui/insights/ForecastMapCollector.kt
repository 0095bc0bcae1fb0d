/*
 * Converts each upstream forecast list into consumption date maps for the view model's current
 * year and month.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.database.forecast.Forecast
import kotlinx.coroutines.flow.FlowCollector

internal class ForecastMapCollector<T>(
    private val downstream: FlowCollector<List<ConsumptionDateMap>>,
    private val viewModel: UsageViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime; the elements are assumed to be Forecast.
        value as List<Forecast>
        val list = value.toConsumptionDateMapList(viewModel.year, viewModel.monthNumber)
        downstream.emit(list)
    }
}
