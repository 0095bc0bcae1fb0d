// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws bar series; a highlighted bar takes the
// data set's highlight color.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Ignores the animator and draws no values, shadows or stacked segments; a highlighted bar is
 * painted in the opaque highlight color, where the library also applies the data set's highlight
 * alpha.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private RectF barRect(BarDataSet set, BarEntry e) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        return new RectF(t.pixelX(e.getX() - half), t.pixelY(Math.max(e.getY(), 0f)),
                t.pixelX(e.getX() + half), t.pixelY(Math.min(e.getY(), 0f)));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF rect = barRect(set, set.getEntryForIndex(i));
                int[] gradient = set.getGradientColor();
                mRenderPaint.setShader(gradient == null ? null : new LinearGradient(0f, rect.top, 0f, rect.bottom,
                        gradient[0], gradient[1], Shader.TileMode.CLAMP));
                mRenderPaint.setColor(set.getColor(i));
                drawBar(c, rect, mRenderPaint);
            }
        }
        mRenderPaint.setShader(null);
    }

    protected void drawBar(Canvas c, RectF rect, Paint paint) {
        c.drawRect(rect, paint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (Highlight h : indices) {
            BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(h.getX());
            if (e == null) continue;
            RectF rect = barRect(set, e);
            h.setDraw(rect.centerX(), rect.top);
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            drawBar(c, rect, mHighlightPaint);
        }
    }
}
