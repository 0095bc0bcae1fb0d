/*
 * Holds weather values; a field is null when absent or switched off.
 */
package io.jalvolia.core.weather.domain.model

data class Weather(
    val temperature: Double?,
    val condition: Condition?,
) {
    data class Condition(
        val text: String?,
        val iconUrl: String?,
    )
}
