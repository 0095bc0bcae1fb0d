/*
 * Serves canned electric vehicle data from memory through the EvDataSource interface. Vehicles,
 * charging flags and smart charging configuration lists sit in mutable fields, so
 * deleteVendorConnection, startCharging, stopCharging and putSmartChargingConfigurations change
 * what later reads return. Most calls that touch this state suspend for delayResponse
 * milliseconds, while the vendor, auth URL, vehicle list and savings calls return at once. The
 * userId argument is ignored everywhere, so every user shares one state.
 */
package io.jalvolia.core.ev.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.jalvolia.eliqmodels.common.ErrorCode
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.auth.Ticket
import io.jalvolia.network.service.remote.error.ApiError
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargeSaveSession
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargeSavingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleLocationResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse
import kotlin.random.Random
import kotlinx.coroutines.delay

class EvDataSourceMock : BaseDataSource(), EvDataSource {
    private val delayResponse: Long = 500
    /**
     * Seeded with the current time, so battery percentages from getVehicle differ between runs.
     */
    private val rng = Random(System.currentTimeMillis())

    /**
     * Ids 7, 8 and 9, returned as is for every user.
     */
    private val availableVendors: List<AvailableVendorsResponse> = mutableListOf(
        AvailableVendorsResponse(
            id = 7,
            name = "bmw",
        ),
        AvailableVendorsResponse(
            id = 8,
            name = "tesla",
        ),
        AvailableVendorsResponse(
            id = 9,
            name = "volkswagen",
        ),
    )

    override suspend fun getAvailableVendors(userId: Int): ApiResult<List<AvailableVendorsResponse>> =
        ApiResult.Success(availableVendors)

    /**
     * Always succeeds with a fixed redirect URL and ticket, whatever the vendor id.
     */
    override suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): ApiResult<VendorAuthUrlResponse> = ApiResult.Success(
        VendorAuthUrlResponse(
            redirectUrl = "https://www.kotlinlang.org",
            ticket = Ticket(
                id = "idStr",
                status = "statusStr",
                errorCode = ErrorCode(messageCode = "errorCodeStr"),
            ),
        ),
    )
    //region Vehicles
    private var mockVehicleTesla =
        VehicleResponse(1, "1a", "Red car", "X", "Tesla", 99, "2022-05-10")
    private var mockVehicleBmw =
        VehicleResponse(2, "2b", "Yellow car", "i3", "BMW", 100, "2022-05-11")
    /**
     * Vehicles with ids 1 and 2, which deleteVendorConnection replaces with a filtered copy.
     */
    private var evMockVehicles: List<VehicleResponse> = listOf(
        mockVehicleTesla,
        mockVehicleBmw,
    )

    override suspend fun deleteVendorConnection(
        userId: Int,
        vendorConnectionId: Int,
    ): ApiResult<Any> {
        delay(delayResponse)
        // Drops each vehicle whose vendorConnectionId matches and succeeds even if none does.
        // chargingMap and smartChargeConfigMap keep their entries, but getVehicle then reports the
        // vehicle as not found.
        evMockVehicles = evMockVehicles.filter { it.vendorConnectionId != vendorConnectionId }
        return ApiResult.Success(Any())
    }

    override suspend fun getVehicles(
        userId: Int,
    ): ApiResult<List<VehicleResponse>> = ApiResult.Success(evMockVehicles)

    override suspend fun getVehicle(userId: Int, vehicleId: Int): ApiResult<VehicleDetailResponse> {
        delay(delayResponse)

        // Combines the stored vehicle with a random battery level in [10.0, 90.0), a fixed status,
        // enabled flag and location, and the chargingMap flag, which is false if the vehicle has
        // no entry.
        val response = evMockVehicles.find { it.id == vehicleId }?.let { vehicle ->
            VehicleDetailResponse(
                batteryPercentage = rng.nextDouble(10.0, 90.0),
                status = "charging",
                id = vehicle.id,
                addedDate = vehicle.addedDate,
                extRef = vehicle.extRef,
                isEnabled = true,
                isCharging = chargingMap[vehicle.id] ?: false,
                location = VehicleLocationResponse(1.0, 10.0),
                model = vehicle.model,
                vendor = vehicle.vendor,
            )
        }
        // Unknown ids end here as an Error, including ids removed by deleteVendorConnection.
        return if (response == null) {
            ApiResult.Error("Couldn't find id", ApiError())
        } else {
            ApiResult.Success(response)
        }
    }

    override suspend fun startCharging(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<ChargingResponse> {
        // The flag is set before the delay, so a reader of chargingMap during the delay already
        // sees true. Any vehicle id gets an entry, whether or not it is listed.
        chargingMap[vehicleId] = true
        delay(delayResponse)
        return ApiResult.Success(ChargingResponse(commandVerified = true))
    }

    override suspend fun stopCharging(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<ChargingResponse> {
        // Mirrors startCharging, clearing the flag before the delay.
        chargingMap[vehicleId] = false
        delay(delayResponse)
        return ApiResult.Success(ChargingResponse(commandVerified = true))
    }

    /**
     * Vehicle 1 starts charging and vehicle 2 does not. Like every property, this is initialized
     * at construction, so its position after the methods does not matter.
     */
    private val chargingMap: MutableMap<Int, Boolean> = mutableMapOf(
        mockVehicleTesla.id to true,
        mockVehicleBmw.id to false,
    )
    //endregion

    //region Smart Charging Config
    private var smartChargeConfTesla: List<SmartChargingConfigurationResponse> = Gson().fromJson(
        """[
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["mon","tue","wed","thu","fri"],
        "charge_optimized_by": "co2",
        "deadline": "07:00:00",
        "is_enabled": true
    },
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["sat", "sun"],
        "charge_optimized_by": "co2",
        "deadline": "08:30:00",
        "is_enabled": true
    }
]    """,
        object : TypeToken<ArrayList<SmartChargingConfigurationResponse>>() {}.type,
    )
    /**
     * Vehicle 2 starts empty, while vehicle 1 gets two entries that Gson parses from the JSON
     * above: weekdays with a 07:00 deadline and weekends with 08:30.
     */
    private var smartChargeConfBmw: List<SmartChargingConfigurationResponse> = mutableListOf()

    /**
     * putSmartChargingConfigurations replaces entries here, not the two fields above, so those
     * fields keep their initial lists.
     */
    private val smartChargeConfigMap: MutableMap<Int, List<SmartChargingConfigurationResponse>> = mutableMapOf(
        mockVehicleTesla.id to smartChargeConfTesla,
        mockVehicleBmw.id to smartChargeConfBmw,
    )

    override suspend fun getSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<List<SmartChargingConfigurationResponse>> {
        delay(delayResponse)
        // getValue throws NoSuchElementException for an id with no entry, so only ids 1 and 2, or
        // ids already put, succeed.
        return ApiResult.Success(smartChargeConfigMap.getValue(vehicleId))
    }

    override suspend fun putSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
        body: List<SmartChargingConfigurationResponse>,
    ): ApiResult<List<SmartChargingConfigurationResponse>> {
        delay(delayResponse)
        // Replaces the whole list and adds an entry for a new id. The returned list is body
        // itself.
        smartChargeConfigMap[vehicleId] = body
        return ApiResult.Success(smartChargeConfigMap.getValue(vehicleId))
    }
    //endregion

    //region Smart Charge Savings
    override suspend fun getSmartChargeSaving(
        userId: Int,
        vehicleId: Int,
    ): ApiResult<SmartChargeSavingResponse> {
        // Returns the same fixed savings for every vehicle, with no delay. latest repeats the
        // first session, and two entries have a null co2.
        return ApiResult.Success(
            SmartChargeSavingResponse(
                lifetime = ChargeSaveSession(
                    co2 = 123.456,
                    cost = 4.0,
                    created_date = "2019-10-01T00:00:00",
                ),
                latest = ChargeSaveSession(
                    co2 = null,
                    cost = 18.0,
                    created_date = "2022-08-11T13:57:01",
                ),
                sessions = listOf(
                    ChargeSaveSession(
                        co2 = null,
                        cost = 18.0,
                        created_date = "2022-08-11T13:57:01",
                    ),
                    ChargeSaveSession(
                        co2 = 100.456,
                        cost = 22.0,
                        created_date = "2022-08-09T03:57:01",
                    ),
                    ChargeSaveSession(
                        co2 = 23.0,
                        cost = 33.0,
                        created_date = "2019-10-01T00:00:00",
                    ),
                ),
            ),
        )
    }
    //endregion
}
