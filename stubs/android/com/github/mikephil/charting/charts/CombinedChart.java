// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart of bar and line series. Bars take half
// an x unit of room on each side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

public class CombinedChart extends Chart<CombinedData> implements LineDataProvider, BarDataProvider {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    /** Set in init, which runs inside the super constructor, so it has no initializer here. */
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void setData(CombinedData data) {
        mXAxis.mSpaceMin = data != null && data.getBarData() != null ? 0.5f : 0f;
        mXAxis.mSpaceMax = mXAxis.mSpaceMin;
        super.setData(data);
        if (mRenderer instanceof CombinedChartRenderer) ((CombinedChartRenderer) mRenderer).createRenderers();
    }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }
    public void setDrawOrder(DrawOrder[] order) { mDrawOrder = order; }

    @Override
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    @Override
    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    /** No bubble, candle or scatter series are ever set. */
    public ChartData<?> getBubbleData() { return null; }
    public ChartData<?> getCandleData() { return null; }
    public ChartData<?> getScatterData() { return null; }
}
