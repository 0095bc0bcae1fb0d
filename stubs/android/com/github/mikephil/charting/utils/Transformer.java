// Stand-in for MPAndroidChart (com.github.mikephil.charting): maps values of one axis to pixels of the content area and back.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.YAxis;

/**
 * Maps linearly from the axis limits to the content area, with no zoom or pan, unlike the
 * library's matrix-based Transformer.
 */
public class Transformer {
    private final Chart<?> mChart;
    private final YAxis.AxisDependency mAxis;

    public Transformer(Chart<?> chart, YAxis.AxisDependency axis) {
        mChart = chart;
        mAxis = axis;
    }

    private static float range(float min, float max) {
        return max - min == 0f ? 1f : max - min;
    }

    public float pixelX(float x) {
        ViewPortHandler v = mChart.getViewPortHandler();
        float min = mChart.getXAxis().mAxisMinimum;
        return v.contentLeft() + (x - min) / range(min, mChart.getXAxis().mAxisMaximum) * v.contentWidth();
    }

    public float pixelY(float y) {
        ViewPortHandler v = mChart.getViewPortHandler();
        YAxis axis = mChart.getAxis(mAxis);
        return v.contentBottom() - (y - axis.mAxisMinimum) / range(axis.mAxisMinimum, axis.mAxisMaximum) * v.contentHeight();
    }

    public float valueX(float pixelX) {
        ViewPortHandler v = mChart.getViewPortHandler();
        float min = mChart.getXAxis().mAxisMinimum;
        return min + (pixelX - v.contentLeft()) / (v.contentWidth() == 0f ? 1f : v.contentWidth()) * range(min, mChart.getXAxis().mAxisMaximum);
    }
}
