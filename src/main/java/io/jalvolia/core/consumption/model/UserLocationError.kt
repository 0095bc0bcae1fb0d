/*
 * Enum of three values: NO_USER, NO_LOCATION and OFFLINE.
 */
package io.jalvolia.core.consumption.model

enum class UserLocationError {
    NO_USER,
    NO_LOCATION,
    OFFLINE
}
