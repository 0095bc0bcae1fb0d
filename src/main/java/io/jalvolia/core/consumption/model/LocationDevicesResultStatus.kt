/*
 * Two outcomes of a location-devices lookup: SUCCESS or NO_LOCATIONS.
 */
package io.jalvolia.core.consumption.model

enum class LocationDevicesResultStatus {
    SUCCESS,
    NO_LOCATIONS
}
