/*
 * Turns chart axis values into short month names for the current locale.
 */
package io.jalvolia.core.ui_components

import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

class MonthValueFormatter() : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Axis values are zero-based months, so 0 gives January; 2.6 rounds to 3, and 3 + 1 = 4
        // gives April.
        val index = value.roundToInt() + 1
        // Values that fall outside January to December produce an empty label.
        return if (index in 1..12) {
            val month = Month.of(index)
            val displayName = month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            // Names longer than four characters are cut to three plus an ellipsis.
            if (displayName.length > 4) {
                displayName.take(3) + "\u2026"
            } else {
                displayName
            }
        } else ""
    }
}
