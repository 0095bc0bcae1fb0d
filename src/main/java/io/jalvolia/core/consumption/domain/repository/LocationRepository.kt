/*
 * Declares the contract for the user's locations and the data attached to each one. It covers
 * fetching the location list, tracking a current location, and loading forecasts, similar-homes
 * comparisons, CO2 figures and devices. Fetch methods are suspending loads. Get methods return
 * stored values, Flows or LiveData. The current location is exposed as an object, an id, Flows and
 * LiveData, and it is changed by list position through setCurrentLocation.
 */
package io.jalvolia.core.consumption.domain.repository

import androidx.lifecycle.LiveData
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.consumption.model.LocationDevicesResultStatus
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.network.service.ApiResult
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

interface LocationRepository {

    suspend fun fetchLocations(userId: Int): LocationsResult

    suspend fun getLocationConnections(locationId: Int)

    /**
     * getLocationConnections returns nothing, so its outcome is read here as
     * LocationConnectionStatus values.
     */
    val locationConnectionsResult : Flow<LocationConnectionStatus>

    suspend fun getLocationId(): Int?

    suspend fun getAddress(): Address?

    fun getLocation(): Location?
    fun getLocationsFlow(): Flow<Array<Location>?>

    fun getAllLocations(): Array<Location>

    /**
     * Both formatters are nullable, so callers must handle their absence.
     */
    val dateFormatter: DateTimeFormatter?

    val fullDateTimeFormatter: DateTimeFormatter?

    fun getCurrentLocationFlow(): Flow<Location>

    fun getCurrentLocationIdFlow(): Flow<Int?>

    fun getLocationLiveData(): LiveData<Location?>

    fun getHasMultipleLocationsFlow(): Flow<Boolean>

    /**
     * Takes the same location, fuel, unit and resolution keys as fetchLocationForecast, without
     * the date range.
     */
    fun getForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>>

    fun getSimilarHomesData(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<SimilarHomesDataWrapper>

    /**
     * Differs from getSimilarHomesData by taking no fuel, covering all fuels at once.
     */
    fun getSimilarHomesDataAllFuels(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<SimilarHomesDataWrapper>

    fun getLocationFromId(id: Int): Location?

    fun refreshData()

    suspend fun fetchLocationForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    )

    suspend fun fetchMatchingSimilarHomesConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit
    )

    /**
     * Unlike the other fetch methods, returns the ApiResult directly. Even a success may hold a
     * null CO2Emission.
     */
    suspend fun fetchCO2Data(locationId: Int): ApiResult<CO2Emission?>

    suspend fun fetchLocationDevices(locationId: Int): LocationDevicesResultStatus

    /**
     * Returns null when no device matches the location and fuel.
     */
    fun getLocationDevices(locationId: Int, fuel: FuelType): LocationDevice?

    fun clearData()

    /**
     * Selects the current location by position rather than by location id.
     */
    fun setCurrentLocation(position: Int)
}
