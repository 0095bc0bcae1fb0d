// Stand-in for MPAndroidChart (com.github.mikephil.charting): a left or right y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    /** Space above the highest value, in percent of the range. */
    protected float mSpacePercentTop = 10f;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public float getSpaceTop() { return mSpacePercentTop; }
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        mSpaceMax = Math.abs(dataMax - dataMin) / 100f * mSpacePercentTop;
        super.calculate(dataMin, dataMax);
    }
}
