// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws line series as straight segments, with
// optional fill, dash and circles, and a vertical line at each highlight.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Ignores the animator, draws every mode as straight segments, draws no value text and always
 * draws circle holes, unlike the library.
 */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, LineDataSet set) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        List<Entry> values = set.getValues();
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = t.pixelX(values.get(i).getX());
            float y = t.pixelY(values.get(i).getY());
            if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            float bottom = mViewPortHandler.contentBottom();
            fill.lineTo(t.pixelX(values.get(values.size() - 1).getX()), bottom);
            // Closes the fill at the content bottom, whereas the library closes it at the line its
            // fill formatter gives.
            fill.lineTo(t.pixelX(values.get(0).getX()), bottom);
            fill.close();
            int save = c.save();
            c.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) bottom);
                drawable.draw(c);
            } else {
                c.drawColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
            }
            c.restoreToCount(save);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setPathEffect(null);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size(); i++) {
                float x = t.pixelX(values.get(i).getX());
                float y = t.pixelY(values.get(i).getY());
                mRenderPaint.setColor(set.getCircleColors().get(i % set.getCircleColors().size()));
                c.drawCircle(x, y, dp(set.getCircleRadius()), mRenderPaint);
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(x, y, dp(set.getCircleHoleRadius()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (Highlight h : indices) {
            LineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            float x = t.pixelX(h.getX());
            h.setDraw(x, t.pixelY(h.getY()));
            if (set.isVerticalHighlightIndicatorEnabled()) {
                mHighlightPaint.setColor(set.getHighLightColor());
                // Draws only a fixed 1 dp vertical line; the library also draws a horizontal
                // indicator and uses the set's highlight line width and dash effect.
                mHighlightPaint.setStrokeWidth(dp(1f));
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
        }
    }
}
