/*
 * Customer number, email, name and phone number labels, all empty strings by default.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsPersonalDetails(
    var customer_number: String = "",
    var email: String = "",
    var name: String = "",
    var phone_number: String = ""
)
