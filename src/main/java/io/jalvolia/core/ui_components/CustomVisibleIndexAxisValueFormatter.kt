package io.jalvolia.core.ui_components

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * Axis labels from [labels], shown only at the indices in [visibleIndices]; every other value
 * gets an empty label.
 */
class CustomVisibleIndexAxisValueFormatter(
    private val labels: List<String>,
    private val visibleIndices: List<Int>,
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val index = value.roundToInt()
        return if (index in visibleIndices) labels.getOrElse(index) { "" } else ""
    }
}
