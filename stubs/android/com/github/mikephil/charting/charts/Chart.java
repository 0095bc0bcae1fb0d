// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart view with an x axis, a left and a right
// y axis, a renderer for its data, highlights and a marker. It keeps the data it is given and draws simply.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData = null;
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected MarkerView mMarker = null;
    protected boolean mDrawMarkers = true;
    protected ChartHighlighter mHighlighter = new ChartHighlighter(this);
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    protected Highlight[] mIndicesToHighlight = null;
    protected boolean mTouchEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = 0xfff0f0f0;
    /** In dp. */
    protected float mMinOffset = 15f;
    protected float mExtraLeftOffset = 0f, mExtraTopOffset = 0f, mExtraRightOffset = 0f, mExtraBottomOffset = 0f;
    private final Transformer mLeftTransformer = new Transformer(this, YAxis.AxisDependency.LEFT);
    private final Transformer mRightTransformer = new Transformer(this, YAxis.AxisDependency.RIGHT);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }
    /**
     * This only schedules a redraw, and onDraw works out the axis limits and offsets again on
     * every draw; MPAndroidChart works them out in this call.
     */
    public void notifyDataSetChanged() { invalidate(); }
    public void clear() { mData = null; mIndicesToHighlight = null; invalidate(); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft; }
    /** A null axis maps x only. */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        // A null axis gets the left transformer here, while MPAndroidChart gives the right one for
        // anything but LEFT.
        return axis == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public boolean isDrawMarkersEnabled() { return mDrawMarkers; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public ChartHighlighter getHighlighter() { return mHighlighter; }
    public void setHighlighter(ChartHighlighter highlighter) { mHighlighter = highlighter; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setNoDataText(String text) { mNoDataText = text; invalidate(); }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }
    public float getMinOffset() { return mMinOffset; }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }
    public boolean valuesToHighlight() { return mIndicesToHighlight != null && mIndicesToHighlight.length > 0; }

    public void highlightValue(Highlight highlight) {
        // The highlight is kept even when no entry matches it; MPAndroidChart looks the entry up
        // and clears the highlights when there is none.
        mIndicesToHighlight = highlight == null ? null : new Highlight[]{highlight};
        invalidate();
    }

    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights;
        invalidate();
    }

    /** Sets the axis limits that are not fixed from the data. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    protected void calculateOffsets() {
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelHeight = mPaint.getTextSize() * 1.5f;
        float labelWidth = mPaint.measureText("0000");
        float left = dp(mMinOffset + mExtraLeftOffset) + (showsLabels(mAxisLeft) ? labelWidth : 0f);
        float right = dp(mMinOffset + mExtraRightOffset) + (showsLabels(mAxisRight) ? labelWidth : 0f);
        float bottom = dp(mMinOffset + mExtraBottomOffset) + (showsLabels(mXAxis) ? labelHeight : 0f);
        mViewPortHandler.restrainViewPort(left, dp(mMinOffset + mExtraTopOffset), right, bottom);
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Lays out no children, unlike MPAndroidChart, which lays each child over the whole chart.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null) {
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        calcMinMax();
        calculateOffsets();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        // No legend, description or axis lines are drawn here, though MPAndroidChart draws all
        // three.
        drawAxes(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        drawMarkers(canvas);
    }

    private void drawAxes(Canvas canvas) {
        mPaint.setStrokeWidth(dp(0.5f));
        if (mXAxis.isEnabled()) {
            float min = mXAxis.mAxisMinimum, max = mXAxis.mAxisMaximum;
            float step = Math.max(1f, Math.round((max - min) / Math.max(1, mXAxis.getLabelCount())));
            mPaint.setTypeface(mXAxis.getTypeface());
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(min); x <= max; x += step) {
                float px = mLeftTransformer.pixelX(x);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    mPaint.setColor(mXAxis.getTextColor());
                    canvas.drawText(mXAxis.getFormattedLabel(x), px, mViewPortHandler.contentBottom() + mPaint.getTextSize() * 1.2f, mPaint);
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, mLeftTransformer, mViewPortHandler.contentLeft(), Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mRightTransformer, mViewPortHandler.contentRight(), Paint.Align.LEFT);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer t, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        int count = Math.max(2, axis.getLabelCount());
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(align);
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1);
            float py = t.pixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mViewPortHandler.contentLeft(), py, mViewPortHandler.contentRight(), py, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(value), align == Paint.Align.RIGHT ? x - dp(4f) : x + dp(4f), py, mPaint);
            }
        }
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            // Draws even outside the content area; MPAndroidChart skips highlights whose position
            // is not within the view port.
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mHighlighter == null) return false;
        int action = event.getActionMasked();
        // Highlights on every down or move and never clears on a second tap, pans or zooms, as
        // MPAndroidChart's touch handling does.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            highlightValue(mHighlighter.getHighlight(event.getX(), event.getY()));
        }
        return true;
    }
}
