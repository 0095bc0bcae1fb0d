package io.jalvolia.core.utilities.extensions

import java.util.Locale

fun String.capitalize(): String {
    return when {
        // Empty strings are returned as is, since this[0] would throw.
        isNotEmpty() -> capitalize(this[0]) + this.substring(1)
        else -> this
    }
}

// Title-cases a lowercase char using the default locale, other chars stay as they are
private fun capitalize(c: Char): String {
    return if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
}
