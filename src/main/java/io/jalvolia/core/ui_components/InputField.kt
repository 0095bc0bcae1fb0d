/*
 * Each constructor reads the PinField attributes once through initAttributes, and a length filter
 * caps the text at numberOfFields characters. onMeasure divides the width among the boxes and,
 * unless the parent fixes the height, makes them square. The caret is kept at the end of the text.
 * highlightLogic, drawCursor, getCharAt and shouldDrawHint are helpers for a subclass's onDraw,
 * which uses the paints set up here.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import io.jalvolia.core.R
import io.jalvolia.core.utilities.Utilities

/**
 * Text field split into [numberOfFields] boxes, one character each. Subclasses draw the boxes in
 * onDraw with the paints and helpers below. When every box is filled the
 * [OnTextCompleteListener] is told; returning true from it clears the focus.
 */
open class InputField : AppCompatEditText {

    /**
     * Every constructor calls initAttributes after the superclass has been built, because the box,
     * highlight and text paints take their default colours from currentTextColor and
     * currentHintTextColor.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initAttributes(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initAttributes(attr)
    }

    interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String): Boolean
    }

    /**
     * Worked out once when the view is built.
     */
    protected val defaultDistanceInBetween = Utilities.dpToPx(8F)

    /**
     * Space between two boxes; -1 uses [defaultDistanceInBetween].
     */
    var distanceInBetween = -1F
        set(value) {
            field = value
            // A redraw is enough here, because onMeasure does not use the spacing.
            invalidate()
        }

    var numberOfFields = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            // The box width is the measured width divided by the count, so a new count needs a new
            // measure.
            requestLayout()
            invalidate()
        }

    protected var singleFieldWidth = 0

    protected var lineThickness = Utilities.dpToPx(1F)

    protected var highLightThickness = Utilities.dpToPx(2F)

    protected var textPaint: TextPaint? = null

    protected var hintPaint: TextPaint? = null

    protected val fieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    protected val fieldBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    protected val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private var highlightEnabled = true
    private var highlightSingleFieldMode = false
    private var highlightType = HIGHLIGHT_TYPE_EACH_FIELD
    private var cursorEnabled = false
    private var onTextCompleteListener: OnTextCompleteListener? = null

    /**
     * Each attribute defaults to the field's current value, so an attribute left out of the layout
     * keeps that value. Box and highlight colours default to the text colour.
     */
    private fun initAttributes(attr: AttributeSet?) {
        isCursorVisible = false
        var customBackground = false
        if (attr != null) {
            val array = context.theme.obtainStyledAttributes(attr, R.styleable.PinField, 0, 0)
            try {
                distanceInBetween = array.getDimension(R.styleable.PinField_distanceInBetween, distanceInBetween)
                fieldBgPaint.color = array.getColor(R.styleable.PinField_fieldBgColor, fieldBgPaint.color)
                fieldPaint.color = array.getColor(R.styleable.PinField_fieldColor, currentTextColor)
                highlightPaint.color = array.getColor(R.styleable.PinField_highlightColor, currentTextColor)
                highlightEnabled = array.getBoolean(R.styleable.PinField_highlightEnabled, highlightEnabled)
                highlightSingleFieldMode =
                    array.getBoolean(R.styleable.PinField_highlightSingleFieldMode, highlightSingleFieldMode)
                highlightType = array.getInt(R.styleable.PinField_highlightType, highlightType)
                cursorEnabled = array.getBoolean(R.styleable.PinField_isCursorEnabled, cursorEnabled)
                customBackground = array.getBoolean(R.styleable.PinField_isCustomBackground, false)
                lineThickness = array.getDimension(R.styleable.PinField_lineThickness, lineThickness)
                // This goes through the setter, which also installs the length filter and requests
                // a layout.
                numberOfFields = array.getInt(R.styleable.PinField_noOfFields, numberOfFields)
            } finally {
                array.recycle()
            }
        } else {
            fieldPaint.color = currentTextColor
            highlightPaint.color = currentTextColor
        }
        // The EditText's own background is removed unless isCustomBackground is true, so only the
        // drawn boxes show.
        if (!customBackground) background = null
        fieldPaint.strokeWidth = lineThickness
        // No attribute sets this, so it stays 2dp unless a subclass changes it.
        highlightPaint.strokeWidth = highLightThickness
        // The paints copy the view's paint after the attributes are read, so they carry its text
        // size and typeface. Centre alignment lets each character be drawn at the middle of its
        // box.
        textPaint = TextPaint(paint).apply {
            textAlign = Paint.Align.CENTER
            color = currentTextColor
        }
        hintPaint = TextPaint(paint).apply {
            textAlign = Paint.Align.CENTER
            color = currentHintTextColor
        }
        // Set again here because, without attributes, the numberOfFields setter never ran.
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // coerceAtLeast(1) avoids dividing by zero when the count is 0. For example, 320px wide
        // with 4 boxes gives 80px per box.
        singleFieldWidth = measuredWidth / numberOfFields.coerceAtLeast(1)
        // If the height is not EXACTLY, it becomes one box width: 320 by 80 in the example above.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, singleFieldWidth)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Fires on each change that adds characters and leaves exactly numberOfFields of them, so
        // replacing a character in a full field calls the listener again. With no listener set,
        // nothing happens.
        if (text != null && text.length == numberOfFields && lengthAfter > 0) {
            if (onTextCompleteListener?.onTextComplete(text.toString()) == true) clearFocus()
        }
    }

    /**
     * The caret always stays after the last character.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val length = text?.length ?: 0
        // Any other selection is moved back to the end. setSelection calls this method again with
        // both ends at the length, and that call reaches super, so the loop stops.
        if (selStart != length || selEnd != length) setSelection(length)
        else super.onSelectionChanged(selStart, selEnd)
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener) {
        onTextCompleteListener = listener
    }

    fun setFieldBgColor(color: Int) {
        fieldBgPaint.color = color
        invalidate()
    }

    fun setFieldColor(color: Int) {
        fieldPaint.color = color
        invalidate()
    }

    fun setHighlightPaintColor(color: Int) {
        highlightPaint.color = color
        invalidate()
    }

    fun setCursorEnabled(enabled: Boolean) {
        cursorEnabled = enabled
        invalidate()
    }

    fun isCursorEnabled(): Boolean = cursorEnabled

    /**
     * Null for a position past the end of the text.
     */
    protected fun getCharAt(position: Int): Char? = text?.getOrNull(position)

    protected fun highlightAllFields(): Boolean = highlightEnabled && highlightType == HIGHLIGHT_TYPE_ALL_FIELDS

    /**
     * The hint is drawn only while the text is empty.
     */
    protected fun shouldDrawHint(): Boolean = text.isNullOrEmpty() && !hint.isNullOrEmpty()

    /**
     * Calls [onHighlight] when the box at [position] is highlighted: the box being typed into in
     * single field mode, otherwise every filled box. Only while focused.
     */
    protected fun highlightLogic(position: Int, textLength: Int?, onHighlight: () -> Unit) {
        // In all-fields mode this returns without calling onHighlight, as it does while the view
        // is unfocused.
        if (!highlightEnabled || !hasFocus() || highlightAllFields()) return
        val length = textLength ?: 0
        // With 4 boxes and 2 characters, single field mode highlights box 2, the next to be typed,
        // and the other mode highlights boxes 0 and 1. With 4 characters, coerceAtMost keeps
        // single field mode on box 3.
        val highlighted =
            if (highlightSingleFieldMode) position == length.coerceAtMost(numberOfFields - 1)
            else position < length
        if (highlighted) onHighlight()
    }

    /**
     * A blinking vertical caret at x, redrawn every half second.
     */
    protected fun drawCursor(canvas: Canvas, x: Float, top: Float, bottom: Float, paint: Paint) {
        // Even half-second slots draw the line and odd ones skip it: at 1200ms uptime 1200/500 is
        // 2, so it is drawn; at 1700ms it is 3, so it is not.
        if ((SystemClock.uptimeMillis() / BLINK_MILLIS) % 2 == 0L) {
            canvas.drawLine(x, top, x, bottom, paint)
        }
        // A new redraw is scheduled on every call, so the blink goes on as long as onDraw keeps
        // calling this.
        postInvalidateDelayed(BLINK_MILLIS)
    }

    companion object {
        const val HIGHLIGHT_TYPE_EACH_FIELD = 0
        const val HIGHLIGHT_TYPE_ALL_FIELDS = 1
        private const val BLINK_MILLIS = 500L
    }
}
