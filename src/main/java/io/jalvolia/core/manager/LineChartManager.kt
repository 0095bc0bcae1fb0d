/*
 * Builds MPAndroidChart line data for consumption, production, forecast, price and temperature
 * series and puts it into a LineChart through the ChartManager base class. Callers construct the
 * manager with colors and fill styles, can attach a marker with withMarkerView, and then call
 * addEntries. That method records marker data, splits each series into segments, sizes the left
 * and right axes, creates one data set per segment and redraws. Energy series plot against a left
 * axis starting at zero. Prices and temperature plot against a right axis that is shown only when
 * one of their values is non-zero.
 */
package io.jalvolia.core.manager

import android.graphics.Typeface
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqui.bar_chart.custom.CustomChartHighlighter

/**
 * Forecast lines reuse the consumption line color and differ only by circle color and fill.
 * highlightColor stays null unless it is given.
 */
class LineChartManager(
    private val lineChart: LineChart,
    primaryColor: Int,
    private val consumptionLineColor: Int,
    private val productionLineColor: Int,
    private val forecastCircleColor: Int?,
    private val pricesLineColor: Int,
    private val temperatureLineColor: Int,
    private val xyLabelColor: Int,
    private val gridLinesColor: Int,
    private val highlightColor: Int? = null,
    private val consumptionColor: ChartFillColor,
    private val forecastColor: ChartFillColor,
    private val productionColor: ChartFillColor,
    typeface: Typeface?,
    unit: ConsumptionUnit
) : ChartManager<LineChart>(
    chart = lineChart,
    primaryColor = primaryColor,
    xyLabelColor = xyLabelColor,
    gridLinesColor = gridLinesColor,
    typeface = typeface,
    unit = unit
) {

    /**
     * Exposes the constructor typeface publicly; the same value is also passed to the base class.
     */
    val typeface: Typeface? = typeface

    /**
     * The x axis always starts at 0. Avoiding first/last clipping keeps the edge labels inside the
     * chart bounds.
     */
    init {
        chart.xAxis.apply {
            axisMinimum = 0f
            setAvoidFirstLastClipping(true)
        }
    }

    /**
     * Marker drawing is switched on before deferring to the base implementation, so markers are
     * drawn only after this is called.
     */
    override fun withMarkerView(markerView: MarkerView): ChartManager<LineChart> {
        chart.setDrawMarkers(true)
        return super.withMarkerView(markerView)
    }

    /**
     * Each call replaces the chart's data entirely, and null series add no data sets. The call
     * returns the manager for chaining. The left axis maximum comes from consumption, production
     * and forecast only, with the minimum fixed at 0.
     */
    fun addEntries(
        consumption: List<Entry>? = null,
        production: List<Entry>? = null,
        forecast: List<Entry>? = null,
        prices: List<Entry>? = null,
        temperature: List<Entry>? = null,
        consumptionLineWidth: Float = 1f,
        productionLineWidth: Float = 1f,
        forecastLineWidth: Float = 1f,
        pricesLineWidth: Float = 2f,
        temperatureLineWidth: Float = 2f
    ): LineChartManager {
        setMarkerMetaData(
            consumption = consumption,
            production = production,
            forecast = forecast,
            prices = prices,
            temperature = temperature,
            -1
        )

        val consumptionBars = consumption.lineDataSubsets()
        val productionBars = production.lineDataSubsets()
        val forecastBars = forecast.lineDataSubsets()
        val pricesBars = prices.lineDataSubsets()
        val temperatureBars = temperature.lineDataSubsets()

        val maxLeftAxis =
            calculateAxisMax(consumption, production, forecast)
        enableLeftAxis(showAxis = true, minimum = 0f, maximum = maxLeftAxis)

        // Prices and temperature share the right axis, so they are merged before taking the
        // minimum and maximum. If both are null or all zero, the axis is hidden, but its bounds
        // are still computed from the merged list.
        val priceAndTemperatureData = listOf(prices ?: emptyList(), temperature ?: emptyList()).flatten()
        val rightAxisVisible = priceAndTemperatureData.firstOrNull { it.y != 0f }.isNotNull()
        val maxRightAxis =
            calculateAxisMax(priceAndTemperatureData)
        val minimumRightAxis =
            calculateAxisMin(priceAndTemperatureData)
        enableRightAxis(showAxis = rightAxisVisible, minimum = minimumRightAxis, maximum = maxRightAxis)

        lineChart.data = createLineData(
            consumptionBars,
            productionBars,
            forecastBars,
            pricesBars,
            temperatureBars,
            consumptionLineWidth = consumptionLineWidth,
            productionLineWidth = productionLineWidth,
            forecastLineWidth = forecastLineWidth,
            pricesLineWidth = pricesLineWidth,
            temperatureLineWidth = temperatureLineWidth
        )

        // The initial highlight depends only on the energy series. A chart with only prices and
        // temperature, or with all-zero energy values, starts without one.
        lineChart.highlighter = CustomChartHighlighter(lineChart, showInitially = consumption.hasNonZeroValue() || production.hasNonZeroValue() || forecast.hasNonZeroValue())
        lineChart.invalidate()
        return this
    }

    /**
     * Two days of PV production: the previous day as the consumption series, the main day as the
     * production series, both with the same line width.
     */
    fun addEntries(previousValues: List<Entry>, mainValues: List<Entry>, lineWidth: Float): LineChartManager =
        addEntries(
            consumption = previousValues,
            production = mainValues,
            consumptionLineWidth = lineWidth,
            productionLineWidth = lineWidth
        )

    /**
     * Data sets are added in the order consumption, production, forecast, prices, temperature, so
     * LineData indices follow that order. Each inner list from lineDataSubsets becomes its own
     * data set with the same style.
     */
    private fun createLineData(
        consumption: List<List<Entry>>,
        production: List<List<Entry>>,
        forecast: List<List<Entry>>,
        prices: List<List<Entry>>,
        temperature: List<List<Entry>>,
        consumptionLineWidth: Float,
        productionLineWidth: Float,
        forecastLineWidth: Float,
        pricesLineWidth: Float,
        temperatureLineWidth: Float
    ): LineData {
        val lineData = LineData()

        consumption.forEach { consumptionLine ->
            lineData.addDataSet(
                createLineDataSet(
                    entries = consumptionLine,
                    pathEffect = PathEffect.LINE,
                    color = consumptionLineColor,
                    circleColor = null,
                    filledColor = consumptionColor,
                    false,
                    false,
                    lineWidth = consumptionLineWidth,
                    highlightColor = highlightColor
                )
            )
        }

        production.forEach { productionLine ->
            lineData.addDataSet(
                createLineDataSet(
                    entries = productionLine,
                    pathEffect = PathEffect.LINE,
                    color = productionLineColor,
                    circleColor = null,
                    filledColor = productionColor,
                    false,
                    false,
                    lineWidth = productionLineWidth,
                    highlightColor = highlightColor
                )
            )
        }

        forecast.forEach { forecastLine ->
            lineData.addDataSet(
                createLineDataSet(
                    entries = forecastLine,
                    pathEffect = PathEffect.LINE,
                    color = consumptionLineColor,
                    circleColor = forecastCircleColor,
                    filledColor = forecastColor,
                    false,
                    false,
                    lineWidth = forecastLineWidth,
                    highlightColor = highlightColor
                )
            )
        }

        prices.forEach { priceLine ->
            lineData.addDataSet(
                createLineDataSet(
                    entries = priceLine,
                    pathEffect = PathEffect.LINE,
                    color = pricesLineColor,
                    circleColor = null,
                    filledColor = ChartFillColor.NoFill,
                    false,
                    false,
                    lineWidth = pricesLineWidth,
                    highlightColor = highlightColor
                ).apply {
                    // Replaces the default left-axis dependency so prices use the right axis
                    // bounds computed in addEntries.
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
            )
        }

        temperature.forEach { temperatureLine ->
            lineData.addDataSet(
                createLineDataSet(
                    entries = temperatureLine,
                    pathEffect = PathEffect.LINE,
                    color = temperatureLineColor,
                    circleColor = null,
                    filledColor = ChartFillColor.NoFill,
                    false,
                    false,
                    lineWidth = temperatureLineWidth,
                    highlightColor = highlightColor
                ).apply {
                    // Temperature is bound to the right axis as well, next to prices.
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
            )
        }
        return lineData
    }

    /**
     * A null or empty list counts as having no non-zero value.
     */
    private fun List<Entry>?.hasNonZeroValue(): Boolean = this?.any { it.y != 0f } ?: false
}
