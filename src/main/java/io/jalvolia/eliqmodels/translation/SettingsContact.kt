/*
 * Chat button and contact form labels, both empty strings by default.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsContact(
    var chat_button: String = "",
    var contact_form: String = ""
)
