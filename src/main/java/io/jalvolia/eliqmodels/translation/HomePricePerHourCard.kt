/*
 * Texts for the price-per-hour card: header, no-data text, price-at label, the three average
 * levels and the info dialog texts, each empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class HomePricePerHourCard(
    var header: String = "",
    var info_dialog_description: String = "",
    var info_dialog_title: String = "",
    var no_data: String = "",
    var price_at: String = "",
    var today_average_high: String = "",
    var today_average_low: String = "",
    var today_average_medium: String = "",
    var view_detail_title: String = ""
)
