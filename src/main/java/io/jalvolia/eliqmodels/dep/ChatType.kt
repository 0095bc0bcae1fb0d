/*
 * Enumerates the four chat kinds a ChatProviderType can carry, including NONE.
 */
package io.jalvolia.eliqmodels.dep

enum class ChatType {
    NONE,
    RING_CENTRAL,
    RING_CENTRAL_FINAL,
    WEB_BASED
}
