@file:OptIn(ExperimentalContracts::class)

package io.jalvolia.core.utilities.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String.capitalize(): String {
    return when {
        // Empty strings are returned as is, since this[0] would throw.
        isNotEmpty() -> capitalize(this[0]) + this.substring(1)
        else -> this
    }
}

// Title-cases a lowercase char using the default locale, other chars stay as they are
private fun capitalize(char: Char): String {
    return if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
}

fun CharSequence?.isNotNullAndEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullAndEmpty != null) }
    return !isNullOrEmpty()
}

fun String?.fromHtml(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

@JvmName("fromHtmlOf")
fun fromHtml(text: String?): Spanned = text.fromHtml()

/**
 * Turns each written "\n" into the system line separator.
 */
fun String?.replaceWithLineSeparator(): String = this?.replace("\\n", System.lineSeparator()) ?: ""

@JvmName("replaceWithLineSeparatorOf")
fun replaceWithLineSeparator(text: String?): String = text.replaceWithLineSeparator()

/**
 * The text as a number, or min when it is empty or not a number.
 */
fun CharSequence?.toIntValue(min: Int): Int = this?.toString()?.toIntOrNull() ?: min

/**
 * The translation for the key, or the key itself when the translation lacks it.
 */
infix fun Map<String, String>?.getOrKey(key: String): String = this?.get(key) ?: key

@JvmName("getOrKeyOf")
fun getOrKey(translation: Map<String, String>?, key: String): String = translation.getOrKey(key)
