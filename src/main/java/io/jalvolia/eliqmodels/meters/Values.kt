/*
 * One register's reading inside a MeterHistory, with its value held as a Double.
 */
package io.jalvolia.eliqmodels.meters

data class Values(
    val id: String,
    val register_id: String,
    val type: String,
    val status: String,
    val value: Double
)
