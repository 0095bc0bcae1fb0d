// Stand-in for MPAndroidChart (com.github.mikephil.charting): bar and line series of one chart. Its data set
// indices run over the bar sets first, then the line sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) { mBarData = data; rebuild(); }
    public void setData(LineData data) { mLineData = data; rebuild(); }
    public BarData getBarData() { return mBarData; }
    public LineData getLineData() { return mLineData; }

    private void rebuild() {
        mDataSets = new ArrayList<>();
        if (mBarData != null) mDataSets.addAll(mBarData.getDataSets());
        if (mLineData != null) mDataSets.addAll(mLineData.getDataSets());
    }
}
