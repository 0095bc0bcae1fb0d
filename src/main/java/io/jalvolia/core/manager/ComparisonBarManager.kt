/*
 * Sizes the five bars of a consumption comparison graph (current month, current forecast, previous
 * month, previous year and previous-year forecast) by scaling each bar's minimum height against
 * the largest of the five values. Nothing is computed until setGraph is called. The tallest value
 * first gets the full height. Each smaller value then gets a proportional height, or, when it is
 * zero, its bar and labels are removed.
 */
package io.jalvolia.core.manager

import android.content.Context
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ComparisonGraphBinding
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import kotlin.comparisons.maxOf
import kotlin.math.roundToInt

class ComparisonBarManager(
    context: Context,
    private val binding: ComparisonGraphBinding,
    private val currentConsumption: Pair<Double, Double> = Pair(0.0, 0.0),
    private val previousConsumption: Double = 0.0,
    private val lastYearConsumption: Pair<Double, Double> = Pair(0.0, 0.0)
) {
    /**
     * Converts the bar-height dimension from pixels to density-independent units, rounds it, and
     * doubles it. For example, 300px at density 2.0 gives 150, so maxHeight is 300.
     */
    private val maxHeight = (context.resources.getDimension(R.dimen.comparisonBarHeight) /
            context.resources.displayMetrics.density).roundToInt() * 2

    fun setGraph() {
        setHeight()
    }

    private fun setHeight() {

        // Forecasts count too, so a forecast larger than actual consumption sets the scale.
        val maxValueOfGraph: Double = maxOf(
            currentConsumption.first,
            currentConsumption.second,
            previousConsumption,
            lastYearConsumption.first,
            lastYearConsumption.second
        )


        // Only the first branch equal to the max runs, so with current (5.0, 5.0) only the
        // current-month bar gets maxHeight. A tied value whose branch is skipped is not below the
        // max either, so the blocks below leave its height unchanged.
        when (maxValueOfGraph) {
            currentConsumption.first -> binding.llCurrentMonth.minimumHeight = maxHeight
            // When the current forecast is the tallest, the current-month bar also switches to the
            // non-rounded center shape.
            currentConsumption.second -> {
                binding.llCurrentForecast.minimumHeight = maxHeight
                binding.llCurrentMonth.setBackgroundResource(R.drawable.center_bar_shape_no_round)
            }
            previousConsumption -> binding.llPreviousMonth.minimumHeight = maxHeight
            lastYearConsumption.first -> binding.llPreviousYear.minimumHeight = maxHeight
            lastYearConsumption.second -> {
                binding.llPreviousForecast.minimumHeight = maxHeight
                binding.llPreviousYear.setBackgroundResource(R.drawable.right_bar_shape_no_round)
            }
        }


        // With maxHeight 300, max 200 and previous 50, the height is 300 / (200 / 50) = 75. Double
        // division by zero does not throw; it gives infinity and a height of 0. The explicit check
        // after the assignment is what sends a zero value to the catch.
        if (previousConsumption < maxValueOfGraph) {
            try {
                binding.llPreviousMonth.minimumHeight =
                    (maxHeight / (maxValueOfGraph / previousConsumption)).roundToInt()
                if (previousConsumption == 0.0)
                    throw ArithmeticException("Division by zero")
                binding.llPreviousMonth.show()
                binding.tvPreviousMonthTitle.show()
                binding.tvPreviousMonthValue.show()
            } catch (e: ArithmeticException) {
                binding.llPreviousMonth.minimumHeight = 0
                binding.llPreviousMonth.remove()
                binding.tvPreviousMonthTitle.remove()
                binding.tvPreviousMonthValue.remove()
            }
        }

        if (lastYearConsumption.first < maxValueOfGraph) {
            try {

                binding.llPreviousYear.minimumHeight =
                    (maxHeight / (maxValueOfGraph / lastYearConsumption.first)).roundToInt()
                if (lastYearConsumption.first == 0.0)
                    throw ArithmeticException("Division by zero")
                binding.llPreviousYear.show()
                binding.tvPreviousYearTitle.show()
                binding.tvPreviousYearValue.show()
            } catch (e: ArithmeticException) {
                binding.llPreviousYear.minimumHeight = 0
                binding.llPreviousYear.remove()
                binding.tvPreviousYearTitle.remove()
                binding.tvPreviousYearValue.remove()
            }
        }

        // The current-month labels are shared with the forecast block below, so a non-zero
        // forecast can show them again after this block removed them.
        if (currentConsumption.first < maxValueOfGraph) {
            try {

                binding.llCurrentMonth.minimumHeight =
                    (maxHeight / (maxValueOfGraph / currentConsumption.first)).roundToInt()
                if (currentConsumption.first == 0.0)
                    throw ArithmeticException("Division by zero")
                binding.llCurrentMonth.show()
                binding.tvCurrentYearValue.show()
                binding.tvCurrentTitle.show()
            } catch (e: ArithmeticException) {
                binding.llCurrentMonth.minimumHeight = 0
                binding.llCurrentMonth.remove()
                binding.tvCurrentYearValue.remove()
                binding.tvCurrentTitle.remove()
            }
        }


        // A zero forecast removes views only when both current values are zero. With current (8.0,
        // 0.0), the forecast height is already 0 from the try, and the labels stay visible.
        if (currentConsumption.second < maxValueOfGraph) {
            try {

                binding.llCurrentForecast.minimumHeight =
                    (maxHeight / (maxValueOfGraph / currentConsumption.second)).roundToInt()
                if (currentConsumption.second == 0.0)
                    throw ArithmeticException("Division by zero")
                binding.llCurrentForecast.show()
                binding.tvCurrentYearValue.show()
                binding.tvCurrentTitle.show()
            } catch (e: ArithmeticException) {
                if (currentConsumption == Pair(0.0, 0.0)) {
                    binding.llCurrentForecast.minimumHeight = 0
                    binding.llCurrentForecast.remove()
                    binding.tvCurrentYearValue.remove()
                    binding.tvCurrentTitle.remove()
                }
            }
        }

        // This block follows the same rule for last year. The previous-year labels are shared with
        // the previous-year bar.
        if (lastYearConsumption.second < maxValueOfGraph) {
            try {

                binding.llPreviousForecast.minimumHeight =
                    (maxHeight / (maxValueOfGraph / lastYearConsumption.second)).roundToInt()
                if (lastYearConsumption.second == 0.0)
                    throw ArithmeticException("Division by zero")
                binding.llPreviousForecast.show()
                binding.tvPreviousYearTitle.show()
                binding.tvPreviousYearValue.show()
            } catch (e: ArithmeticException) {
                if (lastYearConsumption == Pair(0.0, 0.0)) {
                    binding.llPreviousForecast.minimumHeight = 0
                    binding.llPreviousForecast.remove()
                    binding.tvPreviousYearValue.remove()
                    binding.tvPreviousYearTitle.remove()
                }
            }
        }


    }

}
