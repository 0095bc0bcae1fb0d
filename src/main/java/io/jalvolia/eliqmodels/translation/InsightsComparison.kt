/*
 * One text for when a resolution is not available, empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class InsightsComparison(
    var resolution_not_available: String = ""
)
