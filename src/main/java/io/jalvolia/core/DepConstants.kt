package io.jalvolia.core

import java.util.Currency
import java.util.Locale

/** Maximum number of advices to fetch per request. */
const val FETCH_ADVICES_LIMIT = 10

/**
 * Fallback currency to use when none is configured.
 **/
val FALLBACK_CURRENCY: Currency = Currency.getInstance("GBP")

/**
 * The default locale used when no explicit locale has been configured.
 *
 * Uses `en-GB` (United Kingdom English) as the default tag.
 */
val DEFAULT_LOCALE: Locale = Locale.forLanguageTag("en-GB")
