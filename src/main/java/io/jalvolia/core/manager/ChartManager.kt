package io.jalvolia.core.manager

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Shared setup of the app's charts: no description or legend, axis labels and grid in the given
 * colors and font, and helpers that build data sets and axis ranges.
 */
abstract class ChartManager<T : Chart<*>>(
    protected val chart: T,
    protected val primaryColor: Int,
    xyLabelColor: Int,
    gridLinesColor: Int,
    typeface: Typeface?,
    protected val unit: ConsumptionUnit,
) {
    enum class PathEffect { LINE, DASHED }

    init {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        listOf(chart.xAxis, chart.axisLeft, chart.axisRight).forEach { axis ->
            axis.textColor = xyLabelColor
            axis.gridColor = gridLinesColor
            axis.typeface = typeface
        }
        chart.xAxis.setDrawGridLines(false)
    }

    open fun withMarkerView(markerView: MarkerView): ChartManager<T> {
        markerView.setChartView(chart)
        chart.marker = markerView
        return this
    }

    /**
     * Attaches to every entry a [MarkerData] with all series' values at its x. Entries at or after
     * [currentIndex] are marked as future; -1 marks none.
     */
    protected fun setMarkerMetaData(
        consumption: List<Entry>?,
        production: List<Entry>?,
        forecast: List<Entry>?,
        prices: List<Entry>?,
        temperature: List<Entry>?,
        currentIndex: Int,
    ) {
        val byX = listOf(consumption, production, forecast, prices, temperature)
            .map { list -> list.orEmpty().associate { it.x to it.y } }
        listOfNotNull(consumption, production, forecast, prices, temperature).flatten().forEach { entry ->
            entry.data = MarkerData(
                consumption = byX[0][entry.x],
                production = byX[1][entry.x],
                forecast = byX[2][entry.x],
                price = byX[3][entry.x],
                temperature = byX[4][entry.x],
                isFuture = currentIndex >= 0 && entry.x >= currentIndex,
            )
        }
    }

    /**
     * Splits the entries where x jumps by more than 1, so a gap in the data is not drawn as a
     * line. A null list gives none.
     */
    protected fun List<Entry>?.lineDataSubsets(): List<List<Entry>> {
        val subsets = mutableListOf<MutableList<Entry>>()
        this?.forEach { entry ->
            val last = subsets.lastOrNull()?.lastOrNull()
            if (last == null || entry.x - last.x > 1f) subsets.add(mutableListOf(entry))
            else subsets.last().add(entry)
        }
        return subsets
    }

    /**
     * The highest y of all entries, 0 without entries.
     */
    protected fun calculateAxisMax(vararg entries: List<Entry>?): Float =
        entries.flatMap { it.orEmpty() }.maxOfOrNull { it.y } ?: 0f

    /**
     * The lowest y of all entries, 0 without entries.
     */
    protected fun calculateAxisMin(vararg entries: List<Entry>?): Float =
        entries.flatMap { it.orEmpty() }.minOfOrNull { it.y } ?: 0f

    protected fun enableLeftAxis(showAxis: Boolean, minimum: Float, maximum: Float) {
        chart.axisLeft.apply {
            isEnabled = showAxis
            axisMinimum = minimum
            axisMaximum = maximum
        }
    }

    protected fun enableRightAxis(showAxis: Boolean, minimum: Float, maximum: Float) {
        chart.axisRight.apply {
            isEnabled = showAxis
            axisMinimum = minimum
            axisMaximum = maximum
        }
    }

    /**
     * A line series; [circleColor] colors its circles when they are drawn. The highlight line
     * takes [highlightColor], or the primary color without one.
     */
    protected fun createLineDataSet(
        entries: List<Entry>,
        pathEffect: PathEffect,
        color: Int,
        circleColor: Int?,
        filledColor: ChartFillColor,
        drawValues: Boolean,
        drawCircles: Boolean,
        lineWidth: Float,
        highlightColor: Int?,
    ): LineDataSet = LineDataSet(entries, null).apply {
        this.color = color
        this.lineWidth = lineWidth
        setDrawValues(drawValues)
        setDrawCircles(drawCircles)
        circleColor?.let { setCircleColor(it) }
        if (pathEffect == PathEffect.DASHED) enableDashedLine(10f, 10f, 0f)
        when (filledColor) {
            ChartFillColor.NoFill -> setDrawFilled(false)
            is ChartFillColor.Solid -> {
                setDrawFilled(true)
                fillColor = filledColor.color
                fillAlpha = filledColor.alpha
            }
            is ChartFillColor.Gradient -> {
                setDrawFilled(true)
                fillDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(filledColor.startColor, filledColor.endColor)
                )
            }
        }
        highLightColor = highlightColor ?: primaryColor
    }
}
