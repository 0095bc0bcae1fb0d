/*
 * Reformats typed card expiry input into month, slash and year form after each edit.
 * afterTextChanged runs the text through correctMonth, addSlashIfNeeded and
 * removeRedundantSlashes, in that order. It replaces the Editable only when the result differs, so
 * the callback that this replacement triggers again changes nothing and stops.
 */
package io.jalvolia.core.utilities

import android.text.Editable
import android.text.TextWatcher

import java.time.Month

import java.util.Locale

class PaymentCardExpiryDateFormattingTextWatcher : TextWatcher {

    private var previous = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable) {
        // Compared with the last seen text so the slash is appended only while typing forward,
        // which lets backspace remove it.
        val isGrowing = text.length > previous.length
        previous = text.toString()

        val formatted = formatExpiryDate(text, isGrowing)
        if (text.toString() != formatted.toString()) {
            text.replace(0, text.length, formatted, 0, formatted.length)
        }
    }

    private fun formatExpiryDate(raw: CharSequence, isGrowing: Boolean) = removeRedundantSlashes(
        addSlashIfNeeded(
            correctMonth(
                raw
            ), isGrowing
        )
    )

    private fun correctMonth(input: CharSequence) = if (input.length < 2) {
        input
    } else {
        val monthText = input.take(2).toString()
        // A single digit followed by a slash is padded, e.g. "3/" becomes "03/".
        if (Regex("[1-9]/").matches(monthText)) {
            "0${monthText[0]}/${input.drop(2)}"
        } else {
            // Months above 12 are capped, e.g. "15" becomes "12". "00" stays "00", and non-numeric
            // pairs are left unchanged.
            monthText.toIntOrNull()?.coerceAtMost(Month.DECEMBER.value)
                ?.let { String.format(Locale.ROOT, "%02d", it) + input.drop(2) }
                ?: input
        }
    }

    private fun addSlashIfNeeded(input: CharSequence, isGrowing: Boolean) = if (isGrowing && input.length == 2) {
        "$input/"
    } else {
        // A slash is inserted before the third character when one is missing, e.g. "123" becomes
        // "12/3".
        buildString {
            input.forEachIndexed { index, char ->
                if (index == 2 && char != '/') {
                    append('/')
                }
                append(char)
            }
        }
    }

    // Keeps only the first slash, dropping every later one.
    private fun removeRedundantSlashes(input: CharSequence) = buildString {
        var slashSeen = false

        for (ch in input) {
            if (!(slashSeen && ch == '/')) {
                append(ch)
            }

            if (ch == '/') slashSeen = true
        }
    }
}
