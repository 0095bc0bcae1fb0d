/*
 * Two flags saying whether the top view shows temperature and a weather icon.
 */
package io.jalvolia.eliqmodels.dep

data class TopView(
    val hasTemperature: Boolean,
    val hasWeatherIcon: Boolean
)
