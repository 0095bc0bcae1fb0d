package io.jalvolia.core.utilities

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import io.jalvolia.eliqmodels.login.UserModel

import java.util.Locale

/**
 * Updates the app locale according to the provided [user]'s language code, if it is set.
 */
fun updateAppLocale(user: UserModel) {
    // Without a language code the current app locale stays as it is.
    val locale = getLocale(user) ?: return

    // Updates both the date formatter locale and the application locales.
    updateAppLocale(locale)
}

/**
 * Extracts the [Locale] from the user's language code, or null if there is none.
 */
private fun getLocale(user: UserModel): Locale? {
    val languageCode = user.language_code ?: return null

    // Expects a BCP 47 tag such as "en-GB"; ill-formed subtags are dropped rather than rejected.
    return Locale.forLanguageTag(languageCode)
}

/**
 * Given the [locale] all the components of the app where locale can be applied, will be updated
 * accordingly.
 */
fun updateAppLocale(locale: Locale) {
    // Update the Date's format converter locale.
    EliqDateTimeFormatter.longDatesLocale = locale
    // Update the app locale.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
}
