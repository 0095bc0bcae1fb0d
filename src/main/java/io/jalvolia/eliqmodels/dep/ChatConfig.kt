/*
 * Wraps one required ChatProviderType value for the chat configuration.
 */
package io.jalvolia.eliqmodels.dep

data class ChatConfig(
    val chatProviderType: ChatProviderType
)
