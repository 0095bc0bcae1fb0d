package io.jalvolia.eliqmodels.forecast

/**
 * Class representing energy forecast for a location.
 */
data class LocationForecast(
    var forecast: List<Double>,
    val from: String,
    val fuel: String,
    val resolution: String,
    val to: String,
    val unit: String
)
