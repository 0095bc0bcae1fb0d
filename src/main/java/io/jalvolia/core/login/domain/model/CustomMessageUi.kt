/*
 * Models either no message or one with entry text, title, description, ok label and an optional
 * url pair.
 */
package io.jalvolia.core.login.domain.model

sealed class CustomMessageUi {
    object NoMessage : CustomMessageUi()
    data class Message(
        val entryText: String,
        val title: String,
        val description: String,
        val ok: String,
        val url: Pair<String, String>?
    ) : CustomMessageUi()
}
