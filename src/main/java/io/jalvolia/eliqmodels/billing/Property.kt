/*
 * A single pair of strings: a name and its value.
 */
package io.jalvolia.eliqmodels.billing

data class Property(
    val name: String,
    val value: String,
)
