// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis, labels drawn below the content.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    protected boolean mAvoidFirstLastClipping = false;

    public void setAvoidFirstLastClipping(boolean enabled) { mAvoidFirstLastClipping = enabled; }
    public boolean isAvoidFirstLastClippingEnabled() { return mAvoidFirstLastClipping; }
}
