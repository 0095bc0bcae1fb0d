/*
 * Draws an input of numberOfFields cells as rounded boxes, one per character, each a square sized
 * from the cell width and centred vertically. For each cell, onDraw paints the background, then
 * either the shared highlight or the plain frame, then the typed character or the hint character.
 * It then draws the cursor in the first empty cell and any extra highlight that highlightLogic
 * picks. The corner radius comes from styled attributes when an attribute set is given.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import io.jalvolia.core.R
import io.jalvolia.core.utilities.Utilities

class SquareInputField : InputField {

    /**
     * No attribute set here, so cornerRadius stays 0 and the boxes have square corners.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        initParams(attr)
    }

    fun setDistanceInBetweenBox(value: Float) {
        distanceInBetween = value
    }

    /**
     * Setting it triggers a redraw, so a new radius shows at once.
     */
    private var cornerRadius = 0F
        set(value) {
            field = value
            invalidate()
        }

    private fun initParams(attr: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(
            attr, R.styleable.SquareInputField, 0,
            R.style.eliqEditTextRegularText
        )
        // The typed array is recycled in finally even if reading the dimension fails, and the
        // current value is the default when the attribute is absent.
        try {
            cornerRadius =
                array.getDimension(R.styleable.SquareInputField_cornerRadius, cornerRadius)
        } finally {
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        for (position in 0 until numberOfFields) {
            // -1 means no explicit spacing was set, so the default applies
            val distance = if (distanceInBetween == -1F) defaultDistanceInBetween else distanceInBetween
            // With singleFieldWidth 100 and distance 20, position 1 gives left 110 and right 190,
            // an 80-wide box with 10 of gap on each side.
            val left: Float = singleFieldWidth * position + distance / 2
            val right: Float =
                singleFieldWidth * position + singleFieldWidth - distance / 2
            // The height equals the width, so with a view height of 200 the 80-wide box spans 60
            // to 140.
            val top = (height / 2 - (right - left) / 2)
            val bottom = (height / 2 + (right - left) / 2)

            val x = left + ((right - left) / 2)
            val y = top + ((bottom - top) / 2) + lineThickness
            val hintY = y + (textPaint?.textSize ?: paint.textSize) / 4

            val value = getCharAt(position)

            drawRect(canvas, left, top, right, bottom, fieldBgPaint)

            if (highlightAllFields() && hasFocus()) {
                drawRect(canvas, left, top, right, bottom, highlightPaint)
            } else {
                drawRect(canvas, left, top, right, bottom, fieldPaint)
            }
            if (value != null) {
                canvas.drawText(value.toString(), x, hintY, (textPaint ?: paint)!!)
            }
            if (shouldDrawHint()) {
                hint?.getOrNull(position)?.let {
                    canvas.drawText(
                        it.toString(),
                        x,
                        hintY,
                        hintPaint!!
                    )
                }
            }
            // The cursor goes in the cell whose index equals the text length, which is the first
            // empty one.
            if (hasFocus() && position == (text?.length ?: 0) && isCursorEnabled()) {
                val cursorTop: Float = top + highLightThickness + cursorPadding
                val cursorBottom: Float = bottom - highLightThickness - cursorPadding

                drawCursor(canvas, x, cursorTop, cursorBottom, highlightPaint)
            }
            highlightLogic(position, text?.length) {
                drawRect(canvas, left, top, right, bottom, highlightPaint)
            }
        }
    }

    private fun drawRect(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        if (canvas != null) {
            canvas.drawRoundRect(
                left, top,
                right, bottom, cornerRadius, cornerRadius, paint
            )
        }
    }

    private val cursorPadding = Utilities.dpToPx(15F)
}
