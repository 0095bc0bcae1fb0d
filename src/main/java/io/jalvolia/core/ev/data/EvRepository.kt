/*
 * Declares the domain-level electric vehicle operations, which return kotlin Result with domain
 * models instead of ApiResult with response types. Vehicle lists come only through vehiclesFlow,
 * since updateVehicles returns Unit and no method returns them directly.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.core.ev.domain.model.SmartChargeConfig
import io.jalvolia.core.ev.domain.model.SmartChargingSaving
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.ev.domain.model.Vendor
import io.jalvolia.core.ev.domain.model.VendorAuthUrl
import io.jalvolia.core.ui_components.Outcome
import kotlin.Result
import kotlinx.coroutines.flow.StateFlow

interface EvRepository {
    /**
     * A StateFlow always holds a current Outcome, so collectors get the latest value at once.
     */
    val vehiclesFlow: StateFlow<Outcome<List<Vehicle>>>
    suspend fun getVendors(userId: Int): Result<List<Vendor>>
    suspend fun updateVehicles(userId: Int)
    suspend fun getVehicle(userId: Int, vehicleId: Int): Result<VehicleDetail>
    suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): Result<VendorAuthUrl>
    suspend fun deleteVendorConnection(userId: Int, vendorConnectionId: Int): Result<Any>
    /**
     * Charging commands yield a Boolean rather than the data source's ChargingResponse.
     */
    suspend fun startCharging(userId: Int, vehicleId: Int): Result<Boolean>
    suspend fun stopCharging(userId: Int, vehicleId: Int): Result<Boolean>
    suspend fun getSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
    ): Result<List<SmartChargeConfig>>

    suspend fun putSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
        body: List<SmartChargeConfig>,
    ): Result<List<SmartChargeConfig>>

    suspend fun getSmartChargeSaving(
        userId: Int,
        vehicleId: Int,
    ): Result<SmartChargingSaving>
}
