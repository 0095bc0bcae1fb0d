/*
 * Declares the suspend operations for reading and changing a user's electric vehicles, vendor
 * connections, charging state, smart charging schedules and savings, each returning an ApiResult
 * that wraps a network response type. Every call takes the user id first, and vehicle-scoped calls
 * also take a vehicle id.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargeSavingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse

interface EvDataSource {
    suspend fun getVehicles(userId: Int): ApiResult<List<VehicleResponse>>
    suspend fun getAvailableVendors(userId: Int): ApiResult<List<AvailableVendorsResponse>>
    suspend fun getVehicle(userId: Int, vehicleId: Int): ApiResult<VehicleDetailResponse>
    suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): ApiResult<VendorAuthUrlResponse>
    /**
     * Returns ApiResult<Any>, so callers learn only success or failure, with no typed payload.
     */
    suspend fun deleteVendorConnection(userId: Int, vendorConnectionId: Int): ApiResult<Any>
    suspend fun startCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse>
    suspend fun stopCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse>
    suspend fun getSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<List<SmartChargingConfigurationResponse>>

    /**
     * Sends a whole list of configurations for one vehicle and gets a list of the same type back.
     */
    suspend fun putSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
        body: List<SmartChargingConfigurationResponse>,
    ): ApiResult<List<SmartChargingConfigurationResponse>>

    suspend fun getSmartChargeSaving(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<SmartChargeSavingResponse>
}
