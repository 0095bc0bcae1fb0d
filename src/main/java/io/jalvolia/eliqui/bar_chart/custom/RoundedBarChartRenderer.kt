/*
 * Draws the bars of an MPAndroidChart bar chart as rounded rectangles instead of square ones.
 */
package io.jalvolia.eliqui.bar_chart.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that rounds the bar corners by [radius] pixels.
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Corner radius in pixels, used for both axes; the default of 0 draws square corners, so set
     * it before the chart draws.
     */
    var radius = 0f

    /**
     * Draws rect as a rounded rectangle, with radius used for both the x and the y corner radii.
     */
    override fun drawBar(c: Canvas, rect: RectF, paint: Paint) {
        c.drawRoundRect(rect, radius, radius, paint)
    }
}
