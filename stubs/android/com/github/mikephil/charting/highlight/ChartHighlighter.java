// Stand-in for MPAndroidChart (com.github.mikephil.charting): finds the value under a touch point.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Transformer;

public class ChartHighlighter {
    protected final Chart<?> mChart;

    public ChartHighlighter(Chart<?> chart) {
        mChart = chart;
    }

    /** The entry closest in x to the touched pixel, of the set whose point is nearest in y; null without data. */
    public Highlight getHighlight(float x, float y) {
        ChartData<?> data = mChart.getData();
        if (data == null) return null;
        float xValue = mChart.getTransformer(null).valueX(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(xValue);
            if (e == null) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            float distance = Math.abs(t.pixelX(e.getX()) - x) * 1000f + Math.abs(t.pixelY(e.getY()) - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }
}
