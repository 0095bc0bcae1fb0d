/*
 * Wraps a single token string.
 */
package io.jalvolia.eliqmodels.chat

data class RingCentralChatResponse(
    val token: String,
)
