/*
 * Holds the two chart messages for the day comparison view, both mutable.
 */
package io.jalvolia.eliqmodels.translation

data class InsightsComparisonDay(
        var chart_not_enough_data: String = "",
        var chart_no_future_data: String = ""
)
