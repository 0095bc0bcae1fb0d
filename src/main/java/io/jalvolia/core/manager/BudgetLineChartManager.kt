/*
 * Builds the budget line chart by adding data sets one call at a time to a single LineData. Each
 * add recomputes the left axis from all sets so far and redraws. The calls chain because each
 * returns this, and their order fixes each set's index.
 */
package io.jalvolia.core.manager

import android.graphics.Typeface
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Budget chart: the accumulated consumption (data set 0), its forecast (1) and the budget target
 * as a horizontal line (2), all against the left axis, which starts at 0.
 */
class BudgetLineChartManager(
    private val lineChart: LineChart,
    chartIndicatorColor: Int,
    xyLabelColor: Int,
    gridLinesColor: Int,
    private val currentValueColor: Int,
    private val startGradient: Int,
    private val endGradient: Int,
    private val usedHighlightColor: Int,
    private val highlightDrawable: Int,
    typeface: Typeface?,
) : ChartManager<LineChart>(
    chart = lineChart,
    primaryColor = chartIndicatorColor,
    xyLabelColor = xyLabelColor,
    gridLinesColor = gridLinesColor,
    typeface = typeface,
    unit = ConsumptionUnit.COST
) {

    private val lineData = LineData()

    /**
     * The x axis starts at 0, where the target line also starts. The right axis is hidden with a
     * range of 0 to 0.
     */
    init {
        chart.xAxis.axisMinimum = 0f
        chart.setDrawMarkers(true)
        enableRightAxis(showAxis = false, minimum = 0f, maximum = 0f)
    }

    fun addEntries(consumption: List<Entry>): BudgetLineChartManager = add(
        createLineDataSet(
            consumption, PathEffect.LINE, currentValueColor, null,
            ChartFillColor.Gradient(startGradient, endGradient), false, false, 2f, highlightDrawable
        )
    )

    /**
     * Drawn dashed, 10 on and 10 off, with a solid usedHighlightColor fill; the width, values,
     * circles and highlight match addEntries.
     */
    fun addForecast(forecast: List<Entry>): BudgetLineChartManager = add(
        createLineDataSet(
            forecast, PathEffect.DASHED, currentValueColor, null,
            ChartFillColor.Solid(usedHighlightColor), false, false, 2f, highlightDrawable
        )
    )

    /**
     * The target's value is drawn from the first to the last x of the axis.
     */
    fun addTarget(limit: List<Entry>): BudgetLineChartManager {
        // Only the first entry's y counts. With entries at (3, 120) and (9, 150) and an x axis
        // maximum of 30, the line runs from (0, 120) to (30, 120). An empty list still adds an
        // empty set, which takes up an index.
        val target = limit.firstOrNull()?.let {
            listOf(Entry(0f, it.y), Entry(chart.xAxis.axisMaximum, it.y))
        }.orEmpty()
        return add(
            createLineDataSet(
                target, PathEffect.LINE, primaryColor, null,
                ChartFillColor.NoFill, false, false, 1f, highlightDrawable
            )
        )
    }

    private fun add(dataSet: LineDataSet): BudgetLineChartManager {
        lineData.addDataSet(dataSet)
        // The maximum is the highest y over every set, with no headroom: sets peaking at 80, 95
        // and 120 give a left axis from 0 to 120.
        enableLeftAxis(
            showAxis = true,
            minimum = 0f,
            maximum = calculateAxisMax(*lineData.dataSets.map { it.values }.toTypedArray())
        )
        lineChart.data = lineData
        lineChart.invalidate()
        return this
    }
}
