package io.jalvolia.core.manager

/**
 * Every series' value at one x, attached to the chart entries of that x for the marker view. A
 * null value means the series has no entry there.
 */
data class MarkerData(
    val consumption: Float?,
    val production: Float?,
    val forecast: Float?,
    val price: Float?,
    val temperature: Float?,
    val isFuture: Boolean,
)
