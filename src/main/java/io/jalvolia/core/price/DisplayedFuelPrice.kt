/*
 * Holds a fuel price, read either raw or as text from Utilities.getFormattedValue with argument 2.
 */
package io.jalvolia.core.price

import io.jalvolia.core.utilities.Utilities

data class DisplayedFuelPrice(private val value: Double) {

    fun asString(): String =
        Utilities.getFormattedValue(asNumber(), 2)

    fun asNumber(): Double = value
}
