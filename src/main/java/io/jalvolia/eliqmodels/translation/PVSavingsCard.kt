/*
 * A single not-available text for the savings card, an empty string by default.
 */
package io.jalvolia.eliqmodels.translation

data class PVSavingsCard(
    var not_available: String = ""
)
