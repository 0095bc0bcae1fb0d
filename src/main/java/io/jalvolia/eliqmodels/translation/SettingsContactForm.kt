package io.jalvolia.eliqmodels.translation

/**
 * Entries are read by key (request types come as "<input key>_items_<item>"). Each property holds
 * its own key, so SettingsContactForm() is the key set that getText looks up.
 */
class SettingsContactForm : HashMap<String, String>() {
    val chat_button: String get() = "chat_button"
    val chat_description: String get() = "chat_description"
    val email_title: String get() = "email_title"
    val empty_field: String get() = "empty_field"
    val faq_button: String get() = "faq_button"
    val faq_description: String get() = "faq_description"
    val form_description: String get() = "form_description"
    val form_title: String get() = "form_title"
    val invalid_email: String get() = "invalid_email"
    val message_title: String get() = "message_title"
    val request_placeholder: String get() = "request_placeholder"
    val request_title: String get() = "request_title"
    val submit_request: String get() = "submit_request"
}
