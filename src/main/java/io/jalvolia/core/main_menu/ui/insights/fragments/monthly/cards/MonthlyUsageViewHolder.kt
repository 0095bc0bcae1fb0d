/*
 * Draws the month usage bar chart for the shared UsageViewHolder. initBarChart takes the earliest
 * first date among consumption, production and forecast. From that date's month it derives one
 * numbered x-axis label per day and one full date label per day for the markers. It then builds
 * the chart through ChartFactory and adds all five series. Touch is enabled only when consumption,
 * production, forecast or price has data, and the chart is redrawn at the end.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards

import com.google.android.material.chip.ChipGroup

import io.jalvolia.core.databinding.UsageCardBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.fragments.common.UsageViewHolder
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.utilities.extensions.getDays
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

class MonthlyUsageViewHolder(
    private val binding: UsageCardBinding,
    translations: Translation
) : UsageViewHolder(
    translations,
    binding.root,
    translations.insights_comparison_month.chartNotEnoughDataCost,
    translations.insights_comparison_month.chartNotEnoughDataEnergy,
    translations.insights_comparison_month.chartNotEnoughDataM3,
    translations.insights_comparison_month.chartNotEnoughDataEnergy,
    translations.insights_comparison.resolution_not_available
) {

    override fun getFilterGroup(): ChipGroup = binding.chartFilterButtons

    override fun initBarChart(
        unit: ConsumptionUnit,
        consumption: List<ConsumptionDateMap>,
        forecast: List<ConsumptionDateMap>,
        production: List<ConsumptionDateMap>,
        price: List<Double>,
        temperature: List<ConsumptionDateMap>
    ) {
        // Temperature is left out of the date search, though getTodayIndex reads it.
        val firstDate = getFirstDate(consumption, production, forecast)
        // The axis labels and the marker labels are both derived from firstDate, so they follow
        // the same month.
        val xAxisLabels = getXAxisLabels(firstDate)

        ChartFactory(binding.root.context)
            .createMonthConsumptionBarChart(
                chart = binding.barChart,
                xAxisLabels = xAxisLabels,
                markerLabels = getMarkerLabels(YearMonth.from(firstDate.toLocalDate())),
                todayIndex = getTodayIndex(temperature),
                unit = unit
            )
            .addEntries(
                toBarEntriesConsumptionDateMap(consumption),
                toBarEntriesConsumptionDateMap(production),
                toBarEntriesConsumptionDateMap(forecast),
                toBarEntriesDouble(price),
                toBarEntriesConsumptionDateMap(temperature)
            )

        binding.barChart.apply {
            setTouchEnabled(hasDataConsumptionDateMap(consumption) ||
                    hasDataConsumptionDateMap(production) || hasDataConsumptionDateMap(forecast) ||
                    hasDataDouble(price))
            invalidate()
        }
    }

    /**
     * Only the first element of each non-empty list is compared, and the earliest of those wins.
     * When every list is empty, the current time is used, so the chart shows the current month.
     */
    private fun getFirstDate(vararg dateMaps: List<ConsumptionDateMap>): Date =
        dateMaps.mapNotNull { it.firstOrNull()?.date }.minOrNull() ?: Date()

    private fun getMarkerLabels(yearMonth: YearMonth): List<String> {
        // The pattern gives the full standalone weekday, the unpadded day, the short month and the
        // year, in the default locale.
        val formatter = DateTimeFormatter.ofPattern("cccc, d MMM yyyy")
        return yearMonth.getDays().map { formatter.format(it) }
    }

    /**
     * Counts the days in the Date's month using the default calendar and time zone. For example, a
     * February date in a leap year gives 29. A null receiver gives 30.
     */
    private fun Date?.toBarsInMonth(): Int = this?.let {
        Calendar.getInstance().apply { time = it }.getActualMaximum(Calendar.DAY_OF_MONTH)
    } ?: 30

    /**
     * Labels run from "1" up to the day count, for example "1" through "31" for a 31-day month.
     */
    private fun getXAxisLabels(date: Date?) = date.toBarsInMonth().let { barsCount ->
        (0 until barsCount).map { it + 1 }.map { "$it" }
    }
}
