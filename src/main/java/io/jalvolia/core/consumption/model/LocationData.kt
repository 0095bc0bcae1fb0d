/*
 * Nullable values spanning from..to, tagged with fuel, resolution and unit strings, plus optional
 * CO2 emission data.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.eliqmodels.consumption.CO2Emission

import java.time.LocalDateTime

data class LocationData(
    val data: List<Double?>,
    val co2emission: CO2Emission?,
    val from: LocalDateTime,
    val fuel: String,
    val resolution: String,
    val to: LocalDateTime,
    val unit: String
)
