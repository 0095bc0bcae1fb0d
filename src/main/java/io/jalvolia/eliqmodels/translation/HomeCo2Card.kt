/*
 * CO2 heading, description and the two no-data texts, all empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class HomeCo2Card(
    var co2_heading: String = "",
    var description: String = "",
    var no_data_description: String = "",
    var no_data_title: String = ""
)
