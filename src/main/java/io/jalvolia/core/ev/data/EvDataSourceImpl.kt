/*
 * Wraps the vendor, vehicle and charging calls of EliqApi as suspend functions that return an
 * ApiResult instead of throwing. Each method passes its arguments unchanged to the matching
 * EliqApi call, hands the response to handleResponse, and turns any thrown failure into a result
 * with handleError. Cancellation is the one failure that still propagates. The class keeps no
 * state beyond the injected api, so the calls need no particular order.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargeSavingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Built by the injector with a single EliqApi. All ten overrides repeat the same try,
 * handleResponse and catch shape, so a change to error handling has to be made in every one of
 * them.
 */
class EvDataSourceImpl @Inject constructor(
    private val eliqApi: EliqApi,
) : BaseDataSource(), EvDataSource {

    // Cancellation is rethrown so it reaches the caller; any other failure becomes an error result.
    override suspend fun getAvailableVendors(userId: Int): ApiResult<List<AvailableVendorsResponse>> =
        try {
            handleResponse(eliqApi.getAvailableVendors(userId))
        } catch (e: CancellationException) {
            // This branch must stay ahead of the Throwable branch. CancellationException is itself
            // a Throwable, so swapping the two would turn a cancelled coroutine into an ordinary
            // error result.
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getVendorAuthUrl(
        userId: Int,
        vendorId: Int,
    ): ApiResult<VendorAuthUrlResponse> =
        try {
            // Both ids go to the api unchecked. An unknown vendor or user reaches the caller only
            // through whatever handleResponse or handleError returns.
            handleResponse(eliqApi.getVendorAuthUrl(userId, vendorId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun deleteVendorConnection(
        userId: Int,
        vendorConnectionId: Int,
    ): ApiResult<Any> =
        try {
            // The result type is Any, so callers get no typed body from a deletion and can only
            // branch on the ApiResult itself.
            handleResponse(eliqApi.deleteVendorConnection(userId, vendorConnectionId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getVehicles(userId: Int): ApiResult<List<VehicleResponse>> =
        try {
            handleResponse(eliqApi.getVehicles(userId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getVehicle(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<VehicleDetailResponse> =
        try {
            handleResponse(eliqApi.getVehicle(userId, vehicleId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun startCharging(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<ChargingResponse> =
        try {
            // Starting and stopping both return a ChargingResponse. The two methods differ only in
            // which api call they make.
            handleResponse(eliqApi.startCharging(userId, vehicleId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun stopCharging(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<ChargingResponse> =
        try {
            handleResponse(eliqApi.stopCharging(userId, vehicleId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<List<SmartChargingConfigurationResponse>> =
        try {
            handleResponse(eliqApi.getSmartChargingConfigurations(userId, vehicleId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun putSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
        body: List<SmartChargingConfigurationResponse>,
    ): ApiResult<List<SmartChargingConfigurationResponse>> =
        try {
            // The body list is sent exactly as given, even when it is empty. The returned list is
            // the api's reply after handleResponse, not the list that was passed in.
            handleResponse(eliqApi.putSmartChargingConfigurations(userId, vehicleId, body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }

    override suspend fun getSmartChargeSaving(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<SmartChargeSavingResponse> =
        try {
            handleResponse(eliqApi.getSmartChargeSaving(userId, vehicleId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
}
