/*
 * Holds a vehicle's status and battery value with the time they were updated.
 */
package io.jalvolia.core.ev.domain.model

data class VehicleInfo(
    val updatedAt: Long,
    val status: EvStatus,
    val battery: Double
)
