package io.jalvolia.eliqui.bar_chart.custom

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.highlight.ChartHighlighter
import com.github.mikephil.charting.highlight.Highlight

/**
 * Touch highlighter that, with [showInitially], highlights the latest non-zero value of the first
 * data set that has one as soon as it is set, so the marker shows before any touch. Without it,
 * any earlier highlight is cleared.
 */
class CustomChartHighlighter(chart: Chart<*>, showInitially: Boolean) : ChartHighlighter(chart) {

    init {
        val initial = if (showInitially) {
            chart.data?.dataSets?.withIndex()?.firstNotNullOfOrNull { (index, set) ->
                set.values.lastOrNull { it.y != 0f }?.let { Highlight(it.x, it.y, index) }
            }
        } else null
        chart.highlightValue(initial)
    }
}
