/*
 * Enumerates the states that a location's meter connection can be in.
 */
package io.jalvolia.core.connect_meter.domain.model

enum class LocationConnectionStatus {
    LOADING,
    ERROR,
    OK,
    NOT_CONNECTED,
    ACTION_REQUIRED,
    AWAITING_CONFIRMATION,
    AWAITING_FIRST_DATA_SYNC,
    THIRD_PARTY_OK
}
