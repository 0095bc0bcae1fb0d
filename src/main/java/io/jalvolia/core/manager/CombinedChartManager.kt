/*
 * Draws one period's bars and lines in a single CombinedChart. Each addEntries call tags every
 * entry with marker data, sets both axis ranges from the given values, and replaces the chart's
 * data with three bar sets and two right-axis line sets. The label color passed to the base class
 * gets fontOpacity as its alpha, which ColorUtils only accepts from 0 to 255.
 */
package io.jalvolia.core.manager

import android.graphics.Typeface
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqui.bar_chart.custom.CustomChartHighlighter
import io.jalvolia.eliqui.bar_chart.custom.CustomCombinedChartRenderer

/**
 * Consumption, production and forecast as bars against the left axis; prices and temperature as
 * lines against the right axis. The data set indices are 0 consumption, 1 production, 2 forecast,
 * 3 prices and 4 temperature.
 */
class CombinedChartManager(
    private val combinedChart: CombinedChart,
    private val consumptionBarFillColor: ChartFillColor,
    private val predictionBarFillColor: ChartFillColor,
    private val productionBarFillColor: ChartFillColor,
    private val productionSelectedBarFillColor: Int,
    private val temperatureSelectedLineFillColor: Int,
    chartIndicatorColor: Int,
    private val consumptionSelectedBarFillColor: Int,
    xyLabelColor: Int,
    gridLinesColor: Int,
    fontOpacity: Int,
    typeface: Typeface?,
    private val indexOfCurrentMonth: Int,
    consumptionUnit: ConsumptionUnit,
) : ChartManager<CombinedChart>(
    chart = combinedChart,
    primaryColor = chartIndicatorColor,
    xyLabelColor = ColorUtils.setAlphaComponent(xyLabelColor, fontOpacity),
    gridLinesColor = gridLinesColor,
    typeface = typeface,
    unit = consumptionUnit
) {

    /**
     * Draws the bars with corners of the given radius.
     */
    fun withCustomChartRenderer(barRadius: Float): CombinedChartManager {
        chart.renderer = CustomCombinedChartRenderer(chart, chart.animator, chart.viewPortHandler, barRadius)
        return this
    }

    /**
     * All five lists are required, though any may be empty; an empty list still yields a data set,
     * so the indices keep their order.
     */
    fun addEntries(
        consumption: List<BarEntry>,
        production: List<BarEntry>,
        forecast: List<BarEntry>,
        prices: List<BarEntry>,
        temperature: List<BarEntry>,
    ): CombinedChartManager {
        // Entries at or after indexOfCurrentMonth are marked future: with an index of 5, entries
        // at x 5 and 6 are future and the entry at x 4 is not.
        setMarkerMetaData(consumption, production, forecast, prices, temperature, indexOfCurrentMonth)

        // All bars share a left axis from 0 to their highest y; with peaks of 340, 120 and 410 the
        // axis ends at 410.
        enableLeftAxis(showAxis = true, minimum = 0f, maximum = calculateAxisMax(consumption, production, forecast))
        // The right axis shows only when a price or temperature is not 0.
        val rightData = prices + temperature
        // Prices and temperature share one scale: prices from 0.8 to 1.9 with temperatures from -3
        // to 18 give a right axis from -3 to 18.
        enableRightAxis(
            showAxis = rightData.any { it.y != 0f },
            minimum = calculateAxisMin(rightData),
            maximum = calculateAxisMax(rightData)
        )

        val barData = BarData(
            createBarDataSet(consumption, consumptionBarFillColor),
            createBarDataSet(production, productionBarFillColor),
            createBarDataSet(forecast, predictionBarFillColor)
        )
        // Prices are drawn in productionSelectedBarFillColor and temperature in
        // temperatureSelectedLineFillColor.
        val lineData = LineData(
            createRightLineDataSet(prices, productionSelectedBarFillColor),
            createRightLineDataSet(temperature, temperatureSelectedLineFillColor)
        )
        // Replaces any earlier data, so a second addEntries call discards the sets from the first
        // call.
        combinedChart.data = CombinedData().apply {
            setData(barData)
            setData(lineData)
        }
        // showInitially is true when any bar value is not 0; price and temperature values do not
        // count.
        combinedChart.highlighter = CustomChartHighlighter(
            combinedChart,
            showInitially = (consumption + production + forecast).any { it.y != 0f }
        )
        combinedChart.invalidate()
        return this
    }

    /**
     * A highlighted bar takes the selected consumption color.
     */
    private fun createBarDataSet(entries: List<BarEntry>, fillColor: ChartFillColor) =
        BarDataSet(entries, null).apply {
            when (fillColor) {
                // Color 0 has zero alpha, so the bars of this set are not visible.
                ChartFillColor.NoFill -> color = 0
                is ChartFillColor.Solid -> color = ColorUtils.setAlphaComponent(fillColor.color, fillColor.alpha)
                is ChartFillColor.Gradient -> {
                    // The start color also serves as the plain color, and the gradient runs from
                    // start to end.
                    color = fillColor.startColor
                    setGradientColor(fillColor.startColor, fillColor.endColor)
                }
            }
            setDrawValues(false)
            highLightColor = consumptionSelectedBarFillColor
        }

    /**
     * A BarEntry is an Entry, so bar entries can feed a line set. The line is width 2 without
     * fill, values or circles, its highlight falls back to the primary color, and the set is tied
     * to the right axis.
     */
    private fun createRightLineDataSet(entries: List<BarEntry>, color: Int) =
        createLineDataSet(
            entries = entries,
            pathEffect = PathEffect.LINE,
            color = color,
            circleColor = null,
            filledColor = ChartFillColor.NoFill,
            drawValues = false,
            drawCircles = false,
            lineWidth = 2f,
            highlightColor = null
        ).apply { axisDependency = YAxis.AxisDependency.RIGHT }
}
