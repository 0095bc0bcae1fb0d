/*
 * Appends the default locale's language tag as the locale query parameter.
 */
package io.jalvolia.core.utilities

import java.util.Locale

import okhttp3.HttpUrl

fun HttpUrl.Builder.addLocaleQueryParameter() = addQueryParameter("locale", Locale.getDefault().toLanguageTag())
