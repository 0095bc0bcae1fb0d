package io.jalvolia.eliqmodels.login

import java.util.Locale

/**
 * Returns the full name of the user.
 *
 * @return The full name of the user.
 */
fun UserModel.composeFullName(): String {
    // A non-blank name takes precedence, returned unchanged.
    if (!name.isNullOrBlank()) return name
    val locale = Locale.getDefault()
    var fullName = ""
    if (!forname.isNullOrEmpty()) {
        fullName = forname.substring(0, 1).uppercase(locale) + forname.substring(1).lowercase(locale)
    }
    if (!surname.isNullOrEmpty()) {
        fullName += " "
        fullName += surname.substring(0, 1).uppercase(locale) + surname.substring(1).lowercase(locale)
    }
    // Trim drops the leading space when forname is missing.
    return fullName.trim()
}
