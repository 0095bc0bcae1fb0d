/*
 * Holds the full state of one vehicle: enabled and charging flags, status, battery percentage and
 * last known location.
 */
package io.jalvolia.core.ev.domain.model

data class VehicleDetail(
    val id: Int,
    val extRef: String,
    val model: String,
    val vendor: String,
    val isEnabled: Boolean,
    val addedDate: String,
    val isCharging: Boolean,
    val status: EvStatus,
    val batteryPercentage: Double,
    val lastLocation: VehicleLocation
)
