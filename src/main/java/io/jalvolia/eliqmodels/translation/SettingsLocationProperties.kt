/*
 * Address, city, country and postal code labels, each empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsLocationProperties(
    var address: String = "",
    var city: String = "",
    var country: String = "",
    var postal_code: String = ""
)
