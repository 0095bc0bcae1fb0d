/*
 * Renders the card that compares this year's consumption with the previous year's. bindData sets
 * the title and no-data texts, then setDataVisibility styles the card either as a data card or as
 * a muted no-data card. Only for ComparisonDataWrapper.Data does initView draw the bars through
 * ComparisonBarManager and fill the year labels, values and change sentence. All styling is set
 * again on every bind because holders are reused, and the stroke width read at construction is
 * what the data style restores.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.YearComparisonCardBinding
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.manager.ComparisonBarManager
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.InsightsComparisonYear
import io.jalvolia.eliqmodels.translation.getYearTranslation
import io.jalvolia.eliqmodels.translation.getYearTranslationEstimated

class YearComparisonViewHolder(
    private val currentYear: Int,
    private val binding: YearComparisonCardBinding
) : BaseViewHolder(binding.root) {

    /**
     * translation is not declared here, so it comes from BaseViewHolder.
     */
    private val translationInsights: InsightsComparisonYear = translation.insights_comparison_year

    /**
     * Read before any bind can set the width to 3, so the data style can put back the layout's own
     * stroke width.
     */
    private val defaultStrokeWidth = binding.cardView.strokeWidth

    fun bindData(data: ComparisonDataWrapper) {
        binding.tvTitleCard.text = translationInsights.comparison_with_previous_year
        binding.tvNoData.text = translationInsights.not_enought_data

        setDataVisibility(data)

        // Data with a zero side still reaches initView and fills the views, even though
        // setDataVisibility has removed dataLayout.
        if (data is ComparisonDataWrapper.Data) {
            initView(unit = data.unit,
                previousYearConsumption = data.comparisonConsumption,
                currentYearConsumption = data.consumption,
                forecast = data.forecast)
        }


    }

    private fun initView(
        unit: ConsumptionUnit,
        previousYearConsumption: Double,
        currentYearConsumption: Double,
        forecast: Double?
    ) {
        // The current bar gets consumption paired with forecast, and a missing forecast becomes
        // 0.0, e.g. consumption 900 with no forecast gives (900.0, 0.0).
        ComparisonBarManager(
            context = itemView.context,
            binding = binding.graph,
            currentConsumption = currentYearConsumption to (forecast ?: 0.0),
            previousConsumption = previousYearConsumption
        ).setGraph()

        // The value shown for the current year is the forecast, or the consumption
        // without one. The forecast label only appears when a forecast exists and differs from the
        // consumption, e.g. forecast 1200 and consumption 1200 shows the plain year.
        updateUsageView(unit = unit,
            prevYearConsumption = previousYearConsumption,
            currentYearConsumption = forecast ?: currentYearConsumption,
            hasForecast = forecast != null && forecast != currentYearConsumption)
    }

    private fun setDataVisibility(comparison: ComparisonDataWrapper) {
        binding.apply {
            // Zero check example: consumption 0.0 against 800.0 previous gets the no-data style,
            // and any wrapper that is neither NoData nor Data gets the data style.
            when (comparison) {
                is ComparisonDataWrapper.NoData -> Unit
                else -> {
                    // Data with a zero on either side counts as missing data
                    if (comparison !is ComparisonDataWrapper.Data ||
                        (comparison.consumption != 0.0 && comparison.comparisonConsumption != 0.0)) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context,
                            R.color.appBackground))
                        cardView.strokeColor = ContextCompat.getColor(itemView.context,
                            R.color.cardBackground)
                        cardView.strokeWidth = defaultStrokeWidth
                        cardView.cardElevation =
                            itemView.resources.getDimension(R.dimen.cardElevation)

                        tvNoData.remove()
                        dataLayout.show()
                        // The return skips the no-data styling below, which runs only for NoData
                        // and for Data with a zero side.
                        return
                    }
                }
            }

            cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context,
                R.color.noDataBackground))
            cardView.strokeColor = ContextCompat.getColor(itemView.context, R.color.shadow)
            // MaterialCardView stroke width is in pixels, so this is 3 px, not 3 dp.
            cardView.strokeWidth = 3
            cardView.cardElevation = 0f

            tvNoData.show()
            dataLayout.remove()
        }
    }

    private fun updateUsageView(
        unit: ConsumptionUnit,
        prevYearConsumption: Double,
        currentYearConsumption: Double,
        hasForecast: Boolean
    ) {
        binding.graph.apply {
            // For year Y with a forecast, the title spans two lines, Y and then the forecast word.
            // The previous title is always Y-1.
            val currentLabel = if (hasForecast) "${currentYear}\n${translation.common.forecast}"
            else {
                currentYear.toString()
            }
            tvCurrentTitle.text = currentLabel
            tvPreviousMonthTitle.text = (currentYear - 1).toString()

            tvPreviousMonthValue.text =
                Utilities.getFormattedValue(prevYearConsumption, unit, itemView.resources)
            tvCurrentYearValue.text =
                Utilities.getFormattedValue(currentYearConsumption, unit, itemView.resources)
        }

        // The change runs from the previous year to the current value, which is the forecast when
        // one exists. The result picks the wording of the sentence below.
        val changePercentage =
            Utilities.getPercentChange(prevYearConsumption, currentYearConsumption)
        // isCost is true only when the unit is COST. It selects the translation variant.
        val isCost = (unit == ConsumptionUnit.COST)

        // The estimated wording is used only when hasForecast is true. The translated string is
        // parsed as HTML in compact mode, so markup in it is rendered.
        binding.tvUsagePreviousMonth.text = HtmlCompat.fromHtml(if (hasForecast) {
            translationInsights.getYearTranslationEstimated(changePercentage, isCost)
        } else {
            translationInsights.getYearTranslation(changePercentage, isCost)
        },
            HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

}
