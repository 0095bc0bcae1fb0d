/*
 * Four outage texts for the home screen, each starting as an empty string.
 */
package io.jalvolia.eliqmodels.translation

data class CgeHomeOutages(
    var outages: String = "",
    var report_outages: String = "",
    var supply_map: String = "",
    var view_outages: String = ""
)
