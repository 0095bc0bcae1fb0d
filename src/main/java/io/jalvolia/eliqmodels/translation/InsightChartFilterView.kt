/*
 * Electricity price and temperature labels for the chart filters, empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class InsightChartFilterView(
    var electricity_price: String = "",
    var temperature: String = ""
)
