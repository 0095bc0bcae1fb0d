// Stand-in for MPAndroidChart (com.github.mikephil.charting): CandleStick series are never set here, so nothing is drawn.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws nothing, unlike the library's renderer, which draws candles and their highlights.
 */
public class CandleStickChartRenderer extends DataRenderer {
    public CandleStickChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {}

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {}
}
