package io.jalvolia.core.main_menu.budget.data

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * The x value is the index plus offset. With offset 3, the first point sits at x = 3.
 */
internal fun Iterable<Number>.toChartEntries(offset: Int = 0) = mapIndexed { i, number ->
    Entry((i + offset).toFloat(), number.toFloat())
}

/**
 * consumption must not be empty, and neither may a non-null forecast, or last() throws.
 */
internal fun highlights(
    consumption: List<Double>,
    forecast: List<Double>?,
    limit: Float
) = listOfNotNull(
    Highlight(consumption.lastIndex.toFloat(), consumption.last().toFloat(), 0),
    forecast?.let {
        // The forecast point is placed after consumption. With lastIndex 4 and 3 forecast values,
        // it lands at x = 7.
        Highlight((consumption.lastIndex + it.size).toFloat(), it.last().toFloat(), 1)
    },
    Highlight(0f, limit, 2)
)
