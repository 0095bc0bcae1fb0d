/*
 * Custom view for one breakdown row that inflates its layout into itself and fills the bound
 * fields from a Breakdown: a label, an icon, a bar's progress and a rounded percentage.
 * BreakdownViewHolder creates and reuses these rows, calling initData on each bind.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.databinding.ItemBreakdownBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.breakdown.Breakdown
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlin.math.roundToInt

class BreakdownItemView(
    ctx: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(ctx, attrs) {

    private val binding = ItemBreakdownBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun initData(
        breakdown: Breakdown,
        unit: ConsumptionUnit,
        categoryText: String,
        maxValue: Double,
        isCurrentMonth: Boolean,
    ) {
        // Only the displayed amount is divided by 1000 for energy, while progress uses the raw
        // value against a raw maxValue.
        val value = when (unit) {
            ConsumptionUnit.ENERGY -> breakdown.value / 1000
            else -> breakdown.value
        }
        // For the current month the label is the category name alone, without any amount.
        binding.category = if (!isCurrentMonth) {
            "$categoryText: ${formatted(value, unit)}"
        } else {
            categoryText
        }

        binding.icon = HomeProfileUtility.getBreakdownIcon(context, breakdown.category)
        binding.progress = progress(breakdown, maxValue)
        binding.percent = "${breakdown.percentage.roundToInt()}%"
    }

    /**
     * Bar length as a percentage of the largest category, e.g. value 250 with maxValue 1000 gives
     * 25.
     */
    private fun progress(breakdown: Breakdown, maxValue: Double) = (100f * breakdown.value / maxValue).roundToInt()

    /**
     * Amounts below 1 are shown as "<" before the formatted value 1 with zero decimals, so a small
     * nonzero amount never reads as 0.
     */
    private fun formatted(value: Double, unit: ConsumptionUnit) = when {
        value < 1 -> "<" + Utilities.getFormattedValue(1.0, unit, resources, 0)
        else -> Utilities.getFormattedValue(value, unit, resources, 0)
    }

}
