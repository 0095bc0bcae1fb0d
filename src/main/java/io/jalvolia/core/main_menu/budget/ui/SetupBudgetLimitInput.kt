/*
 * Sets up a budget limit field: the layout shows the fallback currency's symbol as its prefix, and
 * on every text change the layout gets an error when the text is zero, or has its error cleared
 * otherwise.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.jalvolia.core.FALLBACK_CURRENCY
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder

internal fun setupBudgetLimitInput(
    translation: Translation,
    layout: TextInputLayout,
    editText: TextInputEditText
) {
    layout.prefixText = FALLBACK_CURRENCY.symbol
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Only text that parses to the integer zero sets the error: "0" and "000" set it,
            // while "", "12" and "1.5" give non-zero or null and clear it.
            layout.error = if (s!!.toString().toIntOrNull() == 0) {
                translation.budget.needsGreaterThanZero.replacePlaceholder(
                    "value",
                    Utilities.getCurrencyFormattedValue(0.0, 0)
                )
            } else null

        }

        override fun afterTextChanged(s: Editable?) {}
    })
}
