/*
 * Builds the comparison wrapper by converting the forecast list into date-mapped entries for the
 * view model's current year and month, then pairing them with usage in the given unit.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class ComparisonWithPreviousPeriodCombiner(
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit
) {
    fun combine(
        forecast: List<Forecast>,
        usage: List<ConsumptionDateMap>
    ): ComparisonDataWrapper =
        with(viewModel) { usage.toComparisonDataWrapper(
            unit,
            forecast.toConsumptionDateMapList(viewModel.year, viewModel.monthNumber)
        ) }
}
