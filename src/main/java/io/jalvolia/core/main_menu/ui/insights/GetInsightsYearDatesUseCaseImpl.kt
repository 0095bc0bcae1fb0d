/*
 * Lists every year from a location's first to last data year for a fuel type, plus one forecast
 * year when the year tab has a forecast.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFromAndToDate
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject

class GetInsightsYearDatesUseCaseImpl @Inject constructor(
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
) : GetInsightsYearDatesUseCase {
    private val hasForecast = getInsightsTabConfigUseCase.hasForecast(InsightsPeriod.YEAR)

    override fun invoke(loc: Location, fuelType: FuelType): Pair<List<Int>, Int> {
        val dates = calculatedDates(loc, fuelType)
        val initialIndex = dates.lastIndex - (if (hasForecast) 1 else 0)
        return dates to initialIndex
    }

    private fun calculatedDates(
        loc: Location,
        fuel: FuelType,
    ): List<Int> = loc.getFromAndToDate(fuel).run {
        // Example: from year Y to Y+2 with a forecast gives Y..Y+3, and initialIndex 2 selects
        // Y+2.
        first.year..second.year + (if (hasForecast) 1 else 0)
    }.toList()
}
