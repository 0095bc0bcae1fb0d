/*
 * Converts a vehicle-detail outcome into card info. Only Success yields a VehicleInfo, whose
 * updatedAt is the time of this conversion rather than of the data. Loading and Error yield null.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.ev.domain.model.VehicleInfo
import io.jalvolia.core.ui_components.Outcome

internal fun Outcome<VehicleDetail>.toInfo(): VehicleInfo? {
    return when (this) {
        is Outcome.Success -> VehicleInfo(
            updatedAt = System.currentTimeMillis(),
            status = data.status,
            battery = data.batteryPercentage,
        )

        else -> null
    }
}
