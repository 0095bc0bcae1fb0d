// Stand-in for MPAndroidChart (com.github.mikephil.charting): common switches of chart parts.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected Typeface mTypeface = null;
    protected float mTextSize = 10f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public Typeface getTypeface() { return mTypeface; }
    public void setTypeface(Typeface tf) { mTypeface = tf; }
    /** In dp. */
    public float getTextSize() { return mTextSize; }
    /**
     * Kept in dp and unclamped; MPAndroidChart clamps to 6–24 dp and stores pixels.
     */
    public void setTextSize(float size) { mTextSize = size; }
}
