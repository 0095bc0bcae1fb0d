/*
 * Immutable record pairing a header string with a list of Child entries.
 */
package io.jalvolia.eliqmodels.brand

data class SettingsMutlipleLocationOption(
    val child: List<Child>,
    val header: String
)
