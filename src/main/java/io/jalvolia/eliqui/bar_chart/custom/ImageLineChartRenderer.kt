package io.jalvolia.eliqui.bar_chart.custom

import android.graphics.Bitmap
import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Line renderer that marks each highlighted value with [image], centred above the point, instead
 * of the highlight line. Without an image the plain highlight is drawn.
 */
class ImageLineChartRenderer(
    private val lineChart: LineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val image: Bitmap?,
) : LineChartRenderer(lineChart, animator, viewPortHandler) {

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        if (image == null) return super.drawHighlighted(c, indices)
        indices.forEach { highlight ->
            val set = lineChart.lineData?.getDataSetByIndex(highlight.dataSetIndex) ?: return@forEach
            val transformer = lineChart.getTransformer(set.axisDependency)
            val x = transformer.pixelX(highlight.x)
            val y = transformer.pixelY(highlight.y)
            highlight.setDraw(x, y)
            c.drawBitmap(image, x - image.width / 2f, y - image.height, null)
        }
    }
}
