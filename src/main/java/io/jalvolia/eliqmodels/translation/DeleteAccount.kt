/*
 * Immutable title and message strings, both empty when omitted.
 */
package io.jalvolia.eliqmodels.translation

data class DeleteAccount(
    val title: String = "",
    val message: String = "",
)
