/*
 * Holds a title and body text, both nullable and null by default.
 */
package io.jalvolia.eliqmodels.translation

data class AwaitingDataSync(
    val title: String? = null,
    val body: String? = null
)
