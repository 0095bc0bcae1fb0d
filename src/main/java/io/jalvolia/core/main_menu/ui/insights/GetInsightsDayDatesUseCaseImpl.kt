/*
 * Builds the day-by-day list for a location's insights slider and the index to open on. The list
 * runs from the earliest start day to the latest data day across the location's supported fuel
 * types. It ends at tomorrow instead when the day tab's config includes the electricity price
 * graph.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.utilities.extensions.getMaxToDate
import io.jalvolia.core.utilities.extensions.getMinFromDate
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit.DAYS
import javax.inject.Inject

/**
 * @property electricityPriceEnabled
 * if the electricity price graph is enabled, the last day shown is tomorrow.
 * Else, the last day shown is the last day with data.
 *
 * */
class GetInsightsDayDatesUseCaseImpl @Inject constructor(
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
) : GetInsightsDayDatesUseCase {

    /**
     * Read once at construction, so a later change to the tab config is not seen by this instance.
     */
    private val electricityPriceEnabled = getInsightsTabConfigUseCase(InsightsPeriod.DAY)
        .filters.contains(SelectableGraph.ELECTRICITY_PRICE)

    override fun invoke(loc: Location): GetInsightsDayDatesUseCase.Dates {
        val startDate = getStartDate(loc)
        val lastDayWithData = getLastDayWithData(loc)
        val lastDate = lastDayWithData
            .run { if (electricityPriceEnabled) LocalDate.now().plusDays(1) else this }

        // The range is inclusive: start day 0 and end day 3 give four entries, offsets 0 to 3.
        val allDays = (0..DAYS.between(startDate, lastDate)).map { startDate.plusDays(it) }

        // The slider opens on the last day with data, not on tomorrow; indexOf gives -1 if that
        // day is not in the list.
        val initialIndex = allDays.indexOf(lastDayWithData)

        return GetInsightsDayDatesUseCase.Dates(allDays, initialIndex)
    }

    private fun getStartDate(loc: Location): LocalDate {
        return loc.getSupportedFuelTypes()
            .mapNotNull { loc.getMinFromDate(it)?.toLocalDate() }
            .minOrNull() ?: LocalDate.now()
    }

    private fun getLastDayWithData(loc: Location): LocalDate {

        /** Last day with data per supported fuel type; data ending at midnight
         * belongs to the previous day */
        val supportedFuelTypesLastDay = loc.getSupportedFuelTypes()
            .mapNotNull { fuelType ->
                val lastDateWithData = loc.getMaxToDate(fuelType)
                lastDateWithData?.toLocalDate()
                    ?.run {
                        // A to-date of exactly 00:00 on day N means the data ran through day N-1.
                        if (lastDateWithData.toLocalTime() == LocalTime.MIDNIGHT) minusDays(1)
                        else this
                    }
            }

        // If no fuel type reports a to-date, today is used.
        return supportedFuelTypesLastDay.maxOrNull() ?: LocalDate.now()
    }
}
