// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws a combined chart with one renderer per
// series type, in the chart's draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds sub-renderers only for bar and line data, where the library also adds bubble, candle and
 * scatter renderers, and it draws no values or extras.
 */
public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>();
    protected WeakReference<Chart<?>> mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<>(chart);
        createRenderers();
    }

    public void createRenderers() {
        mRenderers.clear();
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) return;
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR && chart.getBarData() != null)
                mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
            if (order == CombinedChart.DrawOrder.LINE && chart.getLineData() != null)
                mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
        }
    }

    public List<DataRenderer> getSubRenderers() { return mRenderers; }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawData(c);
    }

    /** Hands each highlight to the renderer of its series type, with the index inside that type's data. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null || chart.getData() == null) return;
        CombinedData data = chart.getData();
        for (Highlight h : indices) {
            // This Highlight has no data index, so the sub-data that contains the set picks the
            // renderer, and the set's position in that sub-data becomes the local index.
            DataSet<?> set = data.getDataSetByIndex(h.getDataSetIndex());
            for (DataRenderer renderer : mRenderers) {
                ChartData<?> sub = renderer instanceof BarChartRenderer ? data.getBarData()
                        : renderer instanceof LineChartRenderer ? data.getLineData() : null;
                if (sub == null || !sub.getDataSets().contains(set)) continue;
                Highlight local = new Highlight(h.getX(), h.getY(), sub.getDataSets().indexOf(set));
                renderer.drawHighlighted(c, new Highlight[]{local});
                h.setDraw(local.getDrawX(), local.getDrawY());
            }
        }
    }
}
