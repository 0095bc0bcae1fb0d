/*
 * A closed set of three card states, where only the connected state carries vehicle data.
 */
package io.jalvolia.core.ev.domain.model

sealed class EvCardData {

    data class Connected(
        val vehicle: Vehicle,
        val loadingInfo: Boolean,
        val vehicleInfo: VehicleInfo?
    ) : EvCardData()

    object Loading : EvCardData()

    object NoCarConnected : EvCardData()
}
