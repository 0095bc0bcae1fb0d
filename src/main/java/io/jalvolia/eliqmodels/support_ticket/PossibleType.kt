/*
 * A type string paired with its list of category strings.
 */
package io.jalvolia.eliqmodels.support_ticket

data class PossibleType(
    val categories: List<String>,
    val type: String,
)
