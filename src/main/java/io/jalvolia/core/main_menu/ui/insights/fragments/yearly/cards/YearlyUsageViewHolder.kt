/*
 * Draws the yearly usage bar chart card. The base UsageViewHolder gets the translations, the root
 * view, the not-enough-data texts for each unit and a resolution-not-available text. The yearly
 * energy text fills two of those slots. This class overrides chart building to use short month
 * labels and returns the chip group that the base class asks for as the filter group.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards

import com.google.android.material.chip.ChipGroup
import io.jalvolia.core.databinding.UsageCardBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.fragments.common.UsageViewHolder
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

class YearlyUsageViewHolder(
    private val binding: UsageCardBinding,
    translations: Translation
) : UsageViewHolder(
    translations,
    binding.root,
    translations.insights_comparison_year.chartNotEnoughDataCost,
    translations.insights_comparison_year.chartNotEnoughDataEnergy,
    translations.insights_comparison_year.chartNotEnoughDataM3,
    translations.insights_comparison_year.chartNotEnoughDataEnergy,
    translations.insights_comparison.resolution_not_available
) {

    override fun initBarChart(
        unit: ConsumptionUnit,
        consumption: List<ConsumptionDateMap>,
        forecast: List<ConsumptionDateMap>,
        production: List<ConsumptionDateMap>,
        price: List<Double>,
        temperature: List<ConsumptionDateMap>
    ) {
        // The same month labels serve the consumption axis and, when data exists, the price axis.
        var labels = EliqDateTimeFormatter.getShortMonthsList()

        // The price axis gets no titles only when consumption, production and forecast are all
        // empty, and the price list is not checked for this. The today index comes from the
        // temperature list, and every series is turned into bar entries by base-class helpers.
        ChartFactory(binding.root.context).createYearConsumptionBarChart(chart = binding.barChart,
            consumptionTitles = labels,
            priceTitles = if ((consumption.isEmpty() && production.isEmpty() && forecast.isEmpty())) listOf() else labels,
            todayIndex = getTodayIndex(temperature),
            unit = unit).addEntries(toBarEntriesConsumptionDateMap(consumption),
            toBarEntriesConsumptionDateMap(production),
            toBarEntriesConsumptionDateMap(forecast),
            toBarEntriesDouble(price),
            toBarEntriesConsumptionDateMap(temperature))

        // Touch is enabled when consumption, production, forecast or price has data, and
        // temperature alone never enables it. invalidate redraws the chart with the new entries.
        binding.barChart.apply {
            isTouchEnabled =
                hasDataConsumptionDateMap(consumption) || hasDataConsumptionDateMap(production) || hasDataConsumptionDateMap(
                    forecast) || hasDataDouble(price)
            invalidate()
        }
    }

    /**
     * The base class gets its filter chips from this method.
     */
    override fun getFilterGroup(): ChipGroup {
        return binding.chartFilterButtons
    }
}
