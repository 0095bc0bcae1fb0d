/*
 * Pairs a string key with its title.
 */
package io.jalvolia.eliqmodels.brand

data class Child(
    val key: String,
    val title: String,
)
