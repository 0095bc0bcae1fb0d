package io.jalvolia.eliqmodels.translation

data class SettingsContactForm(
    var chat_button: String = "",
    var chat_description: String = "",
    var email_title: String = "",
    var empty_field: String = "",
    var faq_button: String = "",
    var faq_description: String = "",
    var form_description: String = "",
    var form_title: String = "",
    var invalid_email: String = "",
    var message_title: String = "",
    var request_placeholder: String = "",
    var request_title: String = "",
    var submit_request: String = ""
)
