/*
 * Holds a weather reading in which condition may be null while temperature is always a plain
 * Double.
 */
package io.jalvolia.network.service.remote.location

import com.google.gson.annotations.SerializedName

data class WeatherResponse(
    @SerializedName("condition") val condition: ConditionResponse?,
    @SerializedName("temperature") val temperature: Double
)
