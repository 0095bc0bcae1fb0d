/*
 * Lists one entry per month from a location's first to last data month for a fuel type. It adds a
 * forecast month when the month tab has a forecast, and points the slider at the last month with
 * data.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFromAndToDate
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit.MONTHS
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

class GetInsightsMonthDatesUseCaseImpl @Inject constructor(
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
) : GetInsightsMonthDatesUseCase {
    private val hasForecast = getInsightsTabConfigUseCase.hasForecast(InsightsPeriod.MONTH)

    override fun invoke(loc: Location, fuelType: FuelType): Pair<List<LocalDateTime>, Int> {
        val dates = calculatedDates(loc, fuelType)
        // With a forecast, the last entry is the forecast month, so the slider starts one before
        // it.
        val initialIndex = dates.lastIndex - (if (hasForecast) 1 else 0)
        return dates to initialIndex
    }

    private fun calculatedDates(
        loc: Location,
        fuel: FuelType,
    ): List<LocalDateTime> = loc.getFromAndToDate(fuel).run {
        val start = first.toLocalDate().with(TemporalAdjusters.firstDayOfMonth())
        val end = second.toLocalDate().with(TemporalAdjusters.firstDayOfMonth())

        // Example: from in March and to in May gives 2, so three entries, and a forecast makes
        // four. Entries keep the from-date's day and time.
        val months = MONTHS.between(start, end) + if (hasForecast) 1 else 0

        (0..months).map { first.plusMonths(it) }
    }
}
