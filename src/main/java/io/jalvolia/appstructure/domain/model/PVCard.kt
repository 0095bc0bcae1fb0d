/*
 * Lists the four PV card kinds as fixed enum constants.
 */
package io.jalvolia.appstructure.domain.model

enum class PVCard {
    USAGE,
    SAVINGS,
    TEMPERATURE,
    WEATHER_ICONS,
}
