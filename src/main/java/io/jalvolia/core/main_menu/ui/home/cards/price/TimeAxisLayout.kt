/*
 * Lays out time axis labels across the chart, centring child i on the tick at hour 6·i of a
 * 24-hour day, inset by the chart padding on each side. Its height is the tallest label's height.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.core.view.children

import io.jalvolia.core.R

import kotlin.math.roundToInt

class TimeAxisLayout(
    context: Context,
    attrs: AttributeSet?,
): ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val minW = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val minH = suggestedMinimumHeight
        // maxOf throws on an empty sequence, so the layout needs at least one label.
        val maxHeight = children.maxOf { it.measuredHeight }
        setMeasuredDimension(
            minW,
            getDefaultSize(
                minH,
                MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.AT_MOST
                )
            )
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val padding = context.resources.getDimension(R.dimen.energy_price_card_chart_padding)
        val width = r - l - padding * 2
        // Example: a width of 1000 px and a padding of 20 leave 960, so hourWidth is 40 and label
        // 2 is centred at 2·40·6+20 = 500.
        val hourWidth = width / 24
        // Labels are centred on ticks placed every 6 hours of the day.
        children.forEachIndexed { i, label ->
            label.layout(
                (i * hourWidth * 6 + padding - label.measuredWidth / 2f).roundToInt(),
                0,
                r,
                b - t
            )
        }
    }

    /**
     * The baseline comes from the first label, which again requires at least one child.
     */
    override fun getBaseline() = children.first().baseline
}
