/*
 * Groups card number digits into blocks of four as the user types and drops every other character.
 * The Editable is replaced only when the text changes, so the callback that this replacement
 * triggers again stops.
 */
package io.jalvolia.core.utilities

import android.text.Editable
import android.text.TextWatcher

class PaymentCardNumberFormattingTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable) {
        val formatted = formatCardNumber(text)
        if (text.toString() != formatted.toString()) {
            text.replace(0, text.length, formatted, 0, formatted.length)
        }
    }

    // Keeps the digits only and groups them by four.
    private fun formatCardNumber(raw: CharSequence) = raw.filter { it.isDigit() }
        .let { digits ->
            buildString {
                digits.forEachIndexed { index, ch ->
                    if ((index - 1) % 4 == 3) {
                        append(" ")
                    }

                    append(ch)
                }
            }
        }
}
