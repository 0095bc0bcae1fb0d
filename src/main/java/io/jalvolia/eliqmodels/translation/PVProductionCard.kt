/*
 * Production card texts: title, today, yesterday, value at time, a history link and two
 * unavailable states.
 */
package io.jalvolia.eliqmodels.translation

data class PVProductionCard(
    var not_available: String = "",
    var no_data: String = "",
    var production_title: String = "",
    var today: String = "",
    var value_at_time: String = "",
    var view_history: String = "",
    var yesterday: String = ""
)
