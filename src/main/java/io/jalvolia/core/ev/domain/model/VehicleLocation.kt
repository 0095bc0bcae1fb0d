/*
 * Holds a vehicle position as a latitude and longitude pair.
 */
package io.jalvolia.core.ev.domain.model

data class VehicleLocation(
    val latitude: Double,
    val longitude: Double
)
