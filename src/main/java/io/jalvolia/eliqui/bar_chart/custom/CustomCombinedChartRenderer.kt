/*
 * Builds a combined-chart renderer whose bar layer is a RoundedBarChartRenderer given barRadius,
 * while each other layer uses the library's stock renderer. createRenderers rebuilds the renderer
 * list from the chart's draw order, adding one renderer per data type that has data. The list
 * order therefore decides which layer is painted over which.
 */
package io.jalvolia.eliqui.bar_chart.custom

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.ScatterChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Custom combined chart renderer that allows us to configure the radius (fill) of the bars
 */
class CustomCombinedChartRenderer(
    chart: CombinedChart?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
    val barRadius: Float
) : CombinedChartRenderer(chart, animator, viewPortHandler) {
    /**
     * Clearing first discards renderers from an earlier call, so rebuilding never stacks
     * duplicates.
     */
    override fun createRenderers() {
        mRenderers.clear()
        // mChart is a weak reference; if the chart is gone the list stays empty and nothing is
        // drawn.
        val chart = mChart.get() as CombinedChart? ?: return

        // Null entries are skipped; a type listed twice in the draw order would get two renderers.
        chart.drawOrder.filterNotNull().forEach { dataType ->
            when (dataType) {
                // A renderer is added only when that data is set, e.g. draw order [BAR, LINE] with
                // no line data yields just the rounded bar renderer.
                CombinedChart.DrawOrder.BAR -> if (chart.barData != null) mRenderers.add(
                    RoundedBarChartRenderer(chart, mAnimator, mViewPortHandler).apply {
                        radius = barRadius
                    }
                )

                CombinedChart.DrawOrder.BUBBLE -> if (chart.bubbleData != null) mRenderers.add(
                    BubbleChartRenderer(chart, mAnimator, mViewPortHandler)
                )

                CombinedChart.DrawOrder.LINE -> if (chart.lineData != null) mRenderers.add(
                    LineChartRenderer(chart, mAnimator, mViewPortHandler)
                )

                CombinedChart.DrawOrder.CANDLE -> if (chart.candleData != null) mRenderers.add(
                    CandleStickChartRenderer(chart, mAnimator, mViewPortHandler)
                )

                CombinedChart.DrawOrder.SCATTER -> if (chart.scatterData != null) mRenderers.add(
                    ScatterChartRenderer(chart, mAnimator, mViewPortHandler)
                )
            }
        }
    }
}
