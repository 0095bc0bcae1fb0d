/*
 * High, medium and low average labels, each an empty string by default.
 */
package io.jalvolia.eliqmodels.translation

data class InsightPricePerHourCard(
    var average_high: String = "",
    var average_low: String = "",
    var average_medium: String = ""
)
