/*
 * Builds MPAndroidChart chart managers for budget, solar production, daily, monthly and yearly
 * views. A factory resolves its colors, the light brand typeface and the translation object once
 * from the Context when it is constructed. Each create method combines those with per-call labels
 * and wraps the given chart view in a LineChartManager, BudgetLineChartManager or
 * CombinedChartManager. It then sets the chart's x-axis formatter, label count and maximum, and
 * every method except the PV chart attaches a marker view. The two public bar-chart methods differ
 * only in their axis formatter and marker labels, and both delegate to one private helper for the
 * shared bar styling.
 */
package io.jalvolia.core.manager

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.ValueFormatter

import dagger.hilt.android.EntryPointAccessors

import io.jalvolia.core.R
import io.jalvolia.core.di.TranslationEntryPoint
import io.jalvolia.core.ui_components.BudgetMarkerView
import io.jalvolia.core.ui_components.CustomMarkerViewAllValues
import io.jalvolia.core.ui_components.CustomVisibleIndexAxisValueFormatter
import io.jalvolia.core.ui_components.MonthValueFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Every color field below is read when the factory is constructed, so an existing instance does
 * not pick up later resource or configuration changes.
 */
class ChartFactory(private val context: Context) {

    private val highlightColor = ContextCompat.getColor(context, R.color.consumptionSelectedBar)
    private val primaryColor = ContextCompat.getColor(context, R.color.chartIndicator)
    private val xyLabelColor = ContextCompat.getColor(context, R.color.darkPrimaryText)
    private val gridLinesColor = ContextCompat.getColor(context, R.color.xAxisLabelColor)

    /**
     * Unlike the forecast and production gradients, the End resource is passed as startColor and
     * the Start resource as endColor.
     */
    private val consumptionBarColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.consumptionBarGradientEnd),
        ContextCompat.getColor(context, R.color.consumptionBarGradientStart)
    )

    private val forecastBarColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.forecastBarGradientStart),
        ContextCompat.getColor(context, R.color.forecastBarGradientEnd)
    )

    private val productionBarColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.productionBarGradientStart),
        ContextCompat.getColor(context, R.color.productionBarGradientEnd)
    )

    private val consumptionLineColor = ContextCompat.getColor(context, R.color.consumptionLine)

    private val consumptionLineFillColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.consumptionLineGradientStart),
        ContextCompat.getColor(context, R.color.consumptionLineGradientEnd)
    )

    /**
     * This is the same Gradient object as the forecast bars, so forecast lines and forecast bars
     * share one fill.
     */
    private val forecastLineFillColor = forecastBarColor

    private val productionLineColor = ContextCompat.getColor(context, R.color.productionLine)

    private val productionLineFillColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.productionLineGradientStart),
        ContextCompat.getColor(context, R.color.productionLineGradientEnd)
    )

    private val pricesLineColor = ContextCompat.getColor(context, R.color.priceLine)

    private val temperatureLineColor = ContextCompat.getColor(context, R.color.temperatureLine)

    /**
     * The field is nullable because ResourcesCompat.getFont may return null, and it is passed
     * unchanged to each manager.
     */
    private val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.brand_font_light)

    /**
     * This is fetched through a Hilt entry point on the application, so constructing a factory
     * requires a Hilt-enabled application; it supplies the forecast caption for marker views.
     */
    private val translation = EntryPointAccessors.fromApplication(
        context,
        TranslationEntryPoint::class.java
    ).translation()

    /**
     * Builds a budget line chart from the consumption line gradient, a transparent highlight fill
     * and a translucent used-amount highlight, then configures the x axis and attaches a
     * BudgetMarkerView over markerLabels.
     */
    fun createBudget(
        lineChart: LineChart,
        labels: List<String>,
        labelVisibleCount: Int,
        markerLabels: List<String>,
    ): BudgetLineChartManager {

        val startGradient =
            ContextCompat.getColor(context, R.color.consumptionLineGradientStart)

        val endGradient =
            ContextCompat.getColor(context, R.color.consumptionLineGradientEnd)

        val highlightDrawable =
            ContextCompat.getColor(context, R.color.transparent)

        // An alpha of 140 out of 255 makes the used-part highlight about 55% opaque.
        val usedHighlightColor =
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(context, R.color.consumptionLineGradientStart),
                140
            )

        val currentValueColor =
            ContextCompat.getColor(context, R.color.consumptionLine)

        val budgetLineChartManager =
            BudgetLineChartManager(
                lineChart = lineChart,
                chartIndicatorColor = primaryColor,
                xyLabelColor = xyLabelColor,
                gridLinesColor = gridLinesColor,
                currentValueColor = currentValueColor,
                startGradient = startGradient,
                endGradient = endGradient,
                usedHighlightColor = usedHighlightColor,
                highlightDrawable = highlightDrawable,
                typeface = typeface
            )

        val xAxis = lineChart.xAxis
        // labels.indices is already ascending, so this is [0, 1, ..., size - 1]; with 12 labels
        // every index from 0 to 11 may be shown, and labelVisibleCount limits how many the axis
        // draws.
        val indices = labels.indices.sorted()
        xAxis.valueFormatter =
            CustomVisibleIndexAxisValueFormatter(labels, indices)
        xAxis.labelCount = labelVisibleCount
        xAxis.axisMaximum = labels.size.toFloat()

        budgetLineChartManager.withMarkerView(
            BudgetMarkerView(
                context,
                markerLabels,
                0
            )
        )

        return budgetLineChartManager
    }

    /**
     * Builds a non-interactive production line chart: the consumption series is drawn in the
     * yesterday line color, and only the indices in visibleIndexList get labels.
     */
    fun createPVLineChart(
        lineChart: LineChart,
        labels: List<String>,
        visibleIndexList: List<Int>,
    ): LineChartManager {

        val yesterdayLineColor =
            ContextCompat.getColor(context, R.color.yesterdayLine)

        val gridBackgroundColor =
            ContextCompat.getColor(context, R.color.pvChartBackground)

        // The transparent color is passed as the indicator color, while the chartIndicator color
        // is passed as the highlight color.
        val transparentColor =
            ContextCompat.getColor(context, R.color.transparent)

        val chartIndicatorColor =
            ContextCompat.getColor(context, R.color.chartIndicator)

        val productionLineManager = LineChartManager(
            lineChart = lineChart,
            primaryColor = transparentColor,
            consumptionLineColor = yesterdayLineColor,
            productionLineColor = productionLineColor,
            forecastCircleColor = null,
            pricesLineColor = pricesLineColor,
            temperatureLineColor = temperatureLineColor,
            xyLabelColor = xyLabelColor,
            gridLinesColor = gridLinesColor,
            highlightColor = chartIndicatorColor,
            consumptionColor = productionLineFillColor,
            forecastColor = forecastLineFillColor,
            productionColor = productionLineFillColor,
            typeface = typeface,
            unit = ConsumptionUnit.ENERGY
        )

        lineChart.run {
            // With touch off, no highlight can be triggered, and no marker view is attached for
            // this chart.
            setTouchEnabled(false)
            setDrawGridBackground(true)
            setGridBackgroundColor(gridBackgroundColor)

            xAxis.run {
                isEnabled = true
                valueFormatter =
                    CustomVisibleIndexAxisValueFormatter(labels, visibleIndexList)
                // labelCount equals labels.size here, whereas the day chart uses size - 1.
                labelCount = labels.size
                axisMaximum = labels.size.toFloat()
            }

            // The left axis is hidden, but spaceTop is still set to half the margin_extra_short
            // dimension value.
            axisLeft.run {
                isEnabled = false
                spaceTop =
                    lineChart.context.resources.getDimension(R.dimen.margin_extra_short) / 2
            }
        }

        return productionLineManager
    }

    /**
     * Builds the daily line chart, choosing its visible label positions from the label count after
     * a closing "24" is ensured.
     */
    fun createDayConsumptionLineChart(
        lineChart: LineChart,
        labels: List<String>,
        markerLabels: List<String>,
        unit: ConsumptionUnit,
    ): LineChartManager {

        // The day axis always ends with a "24" label
        val dayXLabels = if (labels.lastOrNull() != "24") labels + listOf("24") else labels

        // For example, 24 labels ending in "23" get "24" appended, giving 25 entries and indices
        // 0, 6, 12, 18, 23; 48 labels ending in "23.30" become 49 entries (at least 46) and use 0,
        // 12, 24, 36, 46.
        val visibleIndexes =
            if (dayXLabels.size >= 46) {
                listOf(0, 12, 24, 36, 46)
            } else {
                listOf(0, 6, 12, 18, 23)
            }

        // highlightColor is omitted, so LineChartManager's default value applies, unlike the PV
        // chart.
        val dayChartManager = LineChartManager(
            lineChart = lineChart,
            primaryColor = primaryColor,
            consumptionLineColor = consumptionLineColor,
            productionLineColor = productionLineColor,
            forecastCircleColor = null,
            pricesLineColor = pricesLineColor,
            temperatureLineColor = temperatureLineColor,
            xyLabelColor = xyLabelColor,
            gridLinesColor = gridLinesColor,
            consumptionColor = consumptionLineFillColor,
            forecastColor = forecastLineFillColor,
            productionColor = productionLineFillColor,
            typeface = typeface,
            unit = unit
        )

        lineChart.run {

            xAxis.run {
                // The "23.30" replacement runs first so that such a label becomes "24" rather than
                // "24.30" after the second replacement.
                valueFormatter =
                    CustomVisibleIndexAxisValueFormatter(
                        dayXLabels.map { it.replace("23.30", "24").replace("23", "24") },
                        visibleIndexes
                    )

                // With 25 entries, labelCount is 24 and the axis maximum is 24.0, so the maximum
                // sits on the index of the last label.
                labelCount = dayXLabels.size - 1
                mAxisMaximum = (dayXLabels.size - 1).toFloat()
            }
        }

        // The marker shows the separate markerLabels list with the unit and the translated
        // forecast caption.
        dayChartManager.withMarkerView(
            CustomMarkerViewAllValues(
                context = context,
                forecastTranslation = translation.common.forecast,
                labels = markerLabels,
                unit = unit
            )
        )

        return dayChartManager
    }

    /**
     * The x axis labels only indices 0, 4, 9, 14, 19, 24 and 29 of xAxisLabels; todayIndex is
     * forwarded as the helper's currentMonth.
     */
    fun createMonthConsumptionBarChart(
        chart: CombinedChart,
        xAxisLabels: List<String>,
        markerLabels: List<String>,
        todayIndex: Int,
        unit: ConsumptionUnit,
    ): CombinedChartManager {

        val daysVisibleLabels = listOf(0, 4, 9, 14, 19, 24, 29)
        val valueFormatter = CustomVisibleIndexAxisValueFormatter(xAxisLabels, daysVisibleLabels)

        return createConsumptionBarChart(
            combinedChart = chart,
            xLabels = xAxisLabels,
            markerLabels = markerLabels,
            consumptionUnit = unit,
            currentMonth = todayIndex,
            valueFormatter = valueFormatter
        )
    }

    /**
     * MonthValueFormatter replaces index-based labels, so consumptionTitles only set the label
     * count and axis maximum, while priceTitles become the marker labels.
     */
    fun createYearConsumptionBarChart(
        chart: CombinedChart,
        consumptionTitles: List<String>,
        priceTitles: List<String>,
        todayIndex: Int,
        unit: ConsumptionUnit,
    ): CombinedChartManager {

        return createConsumptionBarChart(
            combinedChart = chart,
            xLabels = consumptionTitles,
            markerLabels = priceTitles,
            consumptionUnit = unit,
            currentMonth = todayIndex,
            valueFormatter = MonthValueFormatter()
        )
    }

    /**
     * Shared bar setup: it builds the CombinedChartManager, sets the x axis from xLabels and the
     * given formatter, then installs the rounded-bar renderer and the marker.
     */
    private fun createConsumptionBarChart(
        combinedChart: CombinedChart,
        xLabels: List<String>,
        markerLabels: List<String>,
        consumptionUnit: ConsumptionUnit,
        currentMonth: Int,
        valueFormatter: ValueFormatter,
    ): CombinedChartManager {

        // getDimension returns pixels, and the custom renderer below uses this value as the bar
        // corner radius.
        val barRadius = context.resources.getDimension(R.dimen.barCornerRadius)

        // pricesLineColor serves as the selected production bar fill, the temperature line color
        // as the selected temperature fill, and fontOpacity 255 keeps labels fully opaque.
        val combinedChartManager = CombinedChartManager(
            combinedChart = combinedChart,
            consumptionBarFillColor = consumptionBarColor,
            predictionBarFillColor = forecastBarColor,
            productionBarFillColor = productionBarColor,
            productionSelectedBarFillColor = pricesLineColor,
            temperatureSelectedLineFillColor = temperatureLineColor,
            chartIndicatorColor = primaryColor,
            consumptionSelectedBarFillColor = highlightColor,
            xyLabelColor = xyLabelColor,
            gridLinesColor = gridLinesColor,
            fontOpacity = 255,
            typeface = typeface,
            indexOfCurrentMonth = currentMonth,
            consumptionUnit = consumptionUnit
        )

        // With 12 labels, labelCount becomes 12 and axisMaximum 12.0.
        combinedChart.run {

            xAxis.run {
                this.valueFormatter = valueFormatter
                labelCount = xLabels.size
                axisMaximum = xLabels.size.toFloat()
            }
        }

        // The renderer and marker are installed on the manager after the axis is configured, so
        // the returned manager is ready to receive data.
        combinedChartManager.withCustomChartRenderer(barRadius)
        combinedChartManager.withMarkerView(
            CustomMarkerViewAllValues(
                context = context,
                forecastTranslation = translation.common.forecast,
                labels = markerLabels,
                unit = consumptionUnit
            )
        )

        return combinedChartManager
    }
}
