/*
 * Fills the month comparison card. bindData sets the card titles, then setDataVisibility picks a
 * no-data style or a data style. Only ComparisonDataWrapper.Data goes on to initView and
 * updateUsageView, which draw the bar graph and the sentences. The three titles arrive
 * pre-formatted; previousMonthYearTitle is expected to be a month and a year separated by a space,
 * because it is split later. Holders are recycled, so each bind resets every style it touches,
 * including the stroke width captured at construction.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards

import androidx.core.content.ContextCompat

import io.jalvolia.core.R
import io.jalvolia.core.databinding.YearComparisonCardBinding
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.manager.ComparisonBarManager
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.getMonthEstimatedTranslation
import io.jalvolia.eliqmodels.translation.getMonthTranslation
import io.jalvolia.eliqmodels.translation.getYearTranslation

class MonthComparisonViewHolder(
    private val currentTitle: String,
    private val previousTitle: String,
    private val previousMonthYearTitle: String,
    private val binding: YearComparisonCardBinding
) : BaseViewHolder(binding.root) {

    /**
     * translation is the inherited BaseViewHolder property. This section supplies both the fixed
     * card texts and the sentence builders used below.
     */
    private val translationInsights = translation.insights_comparison_month

    /**
     * This is read once at construction, before any bind can overwrite it with the no-data width.
     */
    private val defaultStrokeWidth = binding.cardView.strokeWidth

    fun bindData(data: ComparisonDataWrapper) {
        binding.tvTitleCard.text = translationInsights.comparison_with_previous_months
        binding.tvNoData.text = translationInsights.not_enought_data

        setDataVisibility(data)

        // A Data with zero consumption still reaches initView and fills dataLayout, even though
        // setDataVisibility has just removed that layout.
        if (data is ComparisonDataWrapper.Data) {
            initView(
                data.unit,
                data.comparisonConsumption,
                data.consumption,
                data.previousMonthYearConsumption,
                data.forecast
            )
        }
    }

    private fun setDataVisibility(data: ComparisonDataWrapper) {
        // A zero in either the current or the previous-month consumption gives the no-data style.
        // For example, Data with consumption 0.0 and comparisonConsumption 120.0 is styled as no
        // data. The test is exact equality, so any small nonzero value counts as data.
        when {
            data is ComparisonDataWrapper.NoData ||
            (data is ComparisonDataWrapper.Data && data.consumption == 0.0) ||
            (data is ComparisonDataWrapper.Data && data.comparisonConsumption == 0.0) -> {
                binding.apply {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.noDataBackground)
                    )
                    cardView.setStrokeColor(
                        ContextCompat.getColor(itemView.context, R.color.shadow)
                    )
                    // This branch sets the no-data stroke width; the other branch restores the layout's width.
                    cardView.strokeWidth = 3
                    tvNoData.show()
                    dataLayout.remove()
                }
            }
            else -> {
                binding.apply {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.appBackground)
                    )
                    cardView.setStrokeColor(
                        ContextCompat.getColor(itemView.context, R.color.cardBackground)
                    )
                    // This restores the width captured at construction, undoing the 3 set by the
                    // other branch if this recycled holder showed no data before.
                    cardView.strokeWidth = defaultStrokeWidth
                    tvNoData.remove()
                    dataLayout.show()
                }
            }
        }
    }

    /**
     * prevMonthConsumption receives the wrapper's comparisonConsumption.
     */
    private fun initView(
            unit: ConsumptionUnit,
            prevMonthConsumption: Double,
            consumption: Double,
            prevMonthYearConsumption: Double,
            forecast: Double?
    ) {
        // The graph receives three inputs: the measured consumption paired with the forecast (0.0
        // when there is none), the previous month on its own, and the year-earlier value paired
        // with 0.0. A new manager is created on every bind.
        ComparisonBarManager(itemView.context, binding.graph, Pair(consumption, forecast ?: 0.0),
                prevMonthConsumption, Pair(prevMonthYearConsumption, 0.0)).setGraph()

        // The forecast, or the measured consumption when it is null, is passed as the current value. The forecast label
        // applies only when a forecast exists and differs from the measured consumption.
        updateUsageView(
                unit,
                prevMonthConsumption,
                forecast ?: consumption,
                prevMonthYearConsumption,
                forecast != null && forecast != consumption
        )
    }

    /**
     * currentMonthConsumption is already the forecast when one exists, so every value and
     * percentage below is compared against it.
     */
    private fun updateUsageView(
            unit: ConsumptionUnit,
            prevMonthConsumption: Double,
            currentMonthConsumption: Double,
            prevMonthYearConsumption: Double,
            hasForecast: Boolean
    ) {

        binding.graph.apply {
            // With a forecast, the title gets a second line holding the common forecast word under
            // the month name.
            tvCurrentTitle.text = when {
                hasForecast-> {
                    "$currentTitle\n${translation.common.forecast}"
                }
                else -> currentTitle
            }
            tvPreviousMonthTitle.text = previousTitle
            tvPreviousMonthValue.text = Utilities.getFormattedValue(prevMonthConsumption, unit, itemView.resources)
            tvCurrentYearValue.text = Utilities.getFormattedValue(currentMonthConsumption, unit, itemView.resources)

            // The year-earlier column appears only for a positive value; zero or a negative value
            // removes the whole group from the layout.
            if (prevMonthYearConsumption > 0.0) {
                tvPreviousYearValue.show()
                tvPreviousYearTitle.show()
                llPreviousYear.show()
                tvPreviousYearValue.text = Utilities.getFormattedValue(prevMonthYearConsumption, unit, itemView.resources)
                tvPreviousYearTitle.text = previousMonthYearTitle
            } else {
                tvPreviousYearValue.remove()
                tvPreviousYearTitle.remove()
                llPreviousYear.remove()
            }
        }

        // getPercentChange takes the previous value first and the current value second. The
        // estimated wording is chosen when the current figure is a forecast. The boolean tells the
        // builder whether the unit is COST.
        binding.tvUsagePreviousMonth.text = fromHtml(when {
            hasForecast -> translationInsights.getMonthEstimatedTranslation(
                Utilities.getPercentChange(prevMonthConsumption, currentMonthConsumption),
                unit == ConsumptionUnit.COST
            )

            else -> translationInsights.getMonthTranslation(
                Utilities.getPercentChange(prevMonthConsumption, currentMonthConsumption),
                unit == ConsumptionUnit.COST
            )
        })

        // This sentence is shown only when both figures are positive, yet its text below is set in
        // every case.
        binding.llUsagePreviousYear.visibleIf(currentMonthConsumption > 0.0 && prevMonthYearConsumption > 0.0)

        // For a title made of a month name, a space and a year, first() gives the month and last()
        // gives the year. A title with no space gives the same string for both.
        val yearTitle = previousMonthYearTitle.split(" ")
        binding.tvUsagePreviousYear.text = fromHtml(translationInsights.getYearTranslation(
            Utilities.getPercentChange(prevMonthYearConsumption, currentMonthConsumption),
            unit == ConsumptionUnit.COST,
            yearTitle.first(),
            yearTitle.last()
        ))
    }
}
