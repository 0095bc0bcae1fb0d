/*
 * Wraps a single URL string.
 */
package io.jalvolia.eliqmodels.chat

data class ChatWebResponse(
    val url: String,
)
