// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets;
    }

    public void addDataSet(T d) { mDataSets.add(d); }
    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /** The entry of the highlighted data set at the highlight's x, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        // Needs the exact x; MPAndroidChart's lookup takes the entry closest to the highlight's x
        // instead.
        for (Entry e : set.getValues()) if (e.getX() == highlight.getX()) return e;
        return null;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public float getXMin() { float m = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m == Float.MAX_VALUE ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m == -Float.MAX_VALUE ? 0f : m; }

    /** Over the sets of the given axis; with none there, over all sets. */
    public float getYMin(YAxis.AxisDependency axis) {
        float m = Float.MAX_VALUE;
        for (T s : mDataSets) if (s.getEntryCount() > 0 && s.getAxisDependency() == axis) m = Math.min(m, s.getYMin());
        if (m == Float.MAX_VALUE) for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float m = -Float.MAX_VALUE;
        for (T s : mDataSets) if (s.getEntryCount() > 0 && s.getAxisDependency() == axis) m = Math.max(m, s.getYMax());
        if (m == -Float.MAX_VALUE) for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax());
        return m == -Float.MAX_VALUE ? 0f : m;
    }
}
