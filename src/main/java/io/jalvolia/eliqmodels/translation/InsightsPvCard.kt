/*
 * PV insight texts: grid flows, net production, solar share, the info dialog, and less, more or
 * same sentences for both export and production, each empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class InsightsPvCard(
    var from_grid: String = "",
    var info_dialog: String = "",
    var info_dialog_title: String = "",
    var net_production: String = "",
    var powered_by_solar: String = "",
    var to_grid: String = "",
    var you_exported_less: String = "",
    var you_exported_more: String = "",
    var you_exported_same: String = "",
    var you_produced_less: String = "",
    var you_produced_more: String = "",
    var you_produced_same: String = ""
)
