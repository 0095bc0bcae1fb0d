/*
 * Holds one address label text, which defaults to an empty string.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsAccountDetails(
    var address: String = ""
)
