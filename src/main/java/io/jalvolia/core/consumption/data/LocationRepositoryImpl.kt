/*
 * Repository for the user's locations and the per-location extras: devices, forecasts,
 * similar-homes comparisons, CO2 and connection status. Fetch methods call LocationsDataSource and
 * write the results into Room DAOs, and read methods mostly hand back DAO queries or flows. The
 * current location is stored both in preferences under "current_location_id" and in LocationDAO.
 * Similar-homes error statuses live only in the in-memory similarHomesError map: fetches fill it,
 * the similar-homes flows read it, and refreshData or clearData empty it. Connection status is
 * pushed into a StateFlow that starts at LOADING.
 */
package io.jalvolia.core.consumption.data

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.LocationDevicesResultStatus
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.core.meter.MeterDao
import io.jalvolia.core.meter.insertMeters
import io.jalvolia.core.utilities.extensions.isNull
import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.map
import io.jalvolia.network.service.remote.error.ApiError
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

internal fun ConnectionMetaData.toLocationConnectionStatus(): LocationConnectionStatus {
    // A third-party Ok status wins over whatever the main status says.
    if (thirdPartyStatus == ConnectionMetaData.ThirdPartyStatus.Ok) {
        return LocationConnectionStatus.THIRD_PARTY_OK
    }
    // This when has no else branch, so it must list every Status value. Adding a value to Status
    // breaks compilation here until it is mapped.
    return when (status) {
        ConnectionMetaData.Status.OK -> LocationConnectionStatus.OK
        ConnectionMetaData.Status.NOT_CONNECTED -> LocationConnectionStatus.NOT_CONNECTED
        ConnectionMetaData.Status.ACTION_REQUIRED -> LocationConnectionStatus.ACTION_REQUIRED
        ConnectionMetaData.Status.AWAITING_CONFIRMATION -> LocationConnectionStatus.AWAITING_CONFIRMATION
        ConnectionMetaData.Status.AWAITING_FIRST_DATA_SYNC -> LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC
    }
}

class LocationRepositoryImpl @Inject constructor(
    private val locationsDataSource: LocationsDataSource,
    internal val locationDAO: LocationDAO,
    private val locationDeviceDAO: LocationDeviceDAO,
    internal val forecastDAO: ForecastDAO,
    private val similarHomesDAO: SimilarHomesDAO,
    internal val meterDao: MeterDao,
    private val preferenceManager: PreferenceManager,
    private val database: EliqDB,
) : LocationRepository {

    override val fullDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    override val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Keyed by location, fuel, unit and resolution. It is not persisted, so after the process
     * restarts every lookup misses and reads as NO_ERROR.
     */
    internal val similarHomesError = HashMap<SimilarHomesErrorKey, SimilarHomesErrorStatus>()

    /**
     * Starts at LOADING until getLocationConnections emits. Like any StateFlow, it does not
     * re-emit a value equal to the current one.
     */
    private val locationConnections = MutableStateFlow(LocationConnectionStatus.LOADING)
    override val locationConnectionsResult: Flow<LocationConnectionStatus> = locationConnections

    /**
     * Only these two reads switch to Dispatchers.IO; the other DAO calls run on the caller's
     * thread.
     */
    override suspend fun getLocationId() = withContext(Dispatchers.IO) { locationDAO.getCurrentLocationId() }
    override suspend fun getAddress(): Address? = withContext(Dispatchers.IO) { locationDAO.getCurrentLocationAddress() }
    override fun getLocation(): Location? = locationDAO.getCurrentLocation()
    override fun getAllLocations(): Array<Location> = locationDAO.getLocations()
    override fun getLocationsFlow(): Flow<Array<Location>> = locationDAO.getLocationsFlow()
    override fun getHasMultipleLocationsFlow(): Flow<Boolean> = locationDAO.getHasMultipleLocationsFlow()
    override fun getCurrentLocationFlow(): Flow<Location> = locationDAO.getCurrentLocationFlowDistinct()
    override fun getCurrentLocationIdFlow(): Flow<Int?> = locationDAO.getCurrentLocationIdFlow()


    /**
     * The position indexes the DAO's location order. An out-of-range position changes nothing.
     */
    override fun setCurrentLocation(position: Int) {
        locationDAO.getLocations().getOrNull(position)
            ?.let {
                preferenceManager.save("current_location_id", it.id)
                locationDAO.setCurrentLocation(locationId = it.id)
            }
    }

    override fun getLocationLiveData(): LiveData<Location?> = locationDAO.getCurrentLocationLiveData()

    override fun getLocationFromId(id: Int): Location? = locationDAO.getLocationFromId(id)

    override suspend fun fetchLocations(userId: Int): LocationsResult {
        // A body-less success is reported as an error, not as zero locations.
        return when (val locations = locationsDataSource.getLocation(userId)) {
            is ApiResult.SuccessEmpty -> return LocationsResult.Error(ApiError(message = "empty body"))
            is ApiResult.Error -> LocationsResult.Error(data = locations.error)
            is ApiResult.Success -> {
                val locs = locations.data
                if (locs.isEmpty()) {
                    // An empty list from the server wipes the stored locations before the error is
                    // returned.
                    locationDAO.deleteLocations()
                    return LocationsResult.Error(ApiError(message = "no location"))
                }
                // Keep the saved location if it still exists, otherwise only pick one when there is a single location
                val currentLocationId = locs.firstOrNull {
                    it.id == preferenceManager.getValueInt("current_location_id")
                }?.id ?: if (locs.size > 1) null else locs.first().id
                // Delete, insert, meter insert and current-location update run in one transaction,
                // so DAO observers never see the table half rebuilt.
                database.withTransaction {
                    locationDAO.deleteLocations()
                    locationDAO.insertLocations(locs.map(Location::fromJson))
                    meterDao.insertMeters(locs)
                    // When no location was chosen, the first one becomes current in the database
                    // only.
                    locationDAO.setCurrentLocation(currentLocationId ?: locs.first().id)
                }
                // The preference is written only when the choice was certain, so with several
                // locations and no saved match it keeps its old value.
                currentLocationId?.let { preferenceManager.save("current_location_id", currentLocationId) }
                LocationsResult.Success(locs.map(Location::fromJson))
            }
        }
    }

    override fun getLocationDevices(locationId: Int, fuel: FuelType): LocationDevice? {
        return locationDeviceDAO.getLocationDevice(locationId, fuel.remoteName)
    }

    override suspend fun fetchLocationDevices(locationId: Int): LocationDevicesResultStatus {
        return when(val devices = locationsDataSource.getLocationDevices(locationId)) {
            is ApiResult.Success -> {
                // Each device is tagged with the location id before storage, and a null ext_ref is
                // replaced by an empty string.
                locationDeviceDAO.insertLocationDevices(*devices.data.map {
                    it.location_id = locationId
                    if (it.ext_ref.isNull()) it.copy(ext_ref = "")
                    else it
                }.toTypedArray())
                LocationDevicesResultStatus.SUCCESS
            }
            // An empty body and an error both report NO_LOCATIONS.
            ApiResult.SuccessEmpty -> LocationDevicesResultStatus.NO_LOCATIONS
            is ApiResult.Error -> LocationDevicesResultStatus.NO_LOCATIONS
        }
    }

    override suspend fun fetchLocationForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) {
        // Both bounds are cut to midnight of their day, for example 14:30 becomes 00:00 of the
        // same date. The same midnight start also dates the stored rows.
        val actualFromDate = fromDate.toLocalDate().atTime(LocalTime.MIN)
        val actualToDate = toDate.toLocalDate().atTime(LocalTime.MIN)
        when(val res = locationsDataSource.getLocationForecast(locationId, fuel, unit, resolution, actualFromDate, actualToDate)) {
            is ApiResult.Success -> {
                // Old forecasts for the same location, fuel, unit and resolution are removed
                // before the new set is inserted, so stale points do not mix with fresh ones.
                // runBlocking holds the calling thread until the delete ends.
                runBlocking(Dispatchers.IO) {
                    forecastDAO.deleteForecasts(
                        locationId = locationId,
                        fuelType = fuel,
                        consumptionUnit = unit,
                        resolution = resolution
                    )
                }
                forecastDAO.insertAll(
                    res.data.toForecastValues(
                        resolution = resolution,
                        fromDate = actualFromDate.toCalendar(),
                        locationId = locationId,
                        unit = unit,
                        fuelType = fuel
                    )
                )
            }
            // An empty body or an error leaves the stored forecasts untouched; an error is only
            // logged.
            ApiResult.SuccessEmpty -> Unit
            is ApiResult.Error -> Timber.d(res.message)
        }
    }

    private fun LocalDateTime.toCalendar() = Calendar.getInstance().apply {
        // clear() resets milliseconds and every other field first, so the calendar holds exactly
        // the given fields in the default time zone. Calendar months are zero-based, hence
        // monthValue - 1.
        clear()
        set(
            year, monthValue - 1, dayOfMonth,
            hour, minute, second
        )
    }

    /**
     * Builds one Forecast per value, dated from fromDate and stepped by a day or a month. Any
     * other resolution throws.
     */
    private fun LocationForecast.toForecastValues(
        resolution: Resolution,
        fromDate: Calendar,
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType
    ): List<Forecast> {
        val increment: Int = when(resolution) {
            Resolution.DAY -> DAY_OF_MONTH
            Resolution.MONTH -> MONTH
            else -> throw IllegalArgumentException("Resolution = $resolution, not supported for forecast")
        }
        // The copy keeps the caller's Calendar from being advanced.
        val calendar = Calendar.getInstance().apply {
            time = fromDate.time
        }
        return forecast.map { value ->
            Forecast(
                forecast = value,
                date = calendar.time,
                locationId = locationId,
                unit = unit,
                fuel = fuelType,
                resolution = resolution
            ).also {
                // The date is read into the row before the calendar advances, so the first
                // forecast is dated fromDate.
                calendar.add(increment, 1)
            }
        }
    }

    override fun getForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>> {
        return forecastDAO.getForecastDistinct(locationId, fuel, unit, resolution)
    }

    override suspend fun fetchCO2Data(locationId: Int): ApiResult<CO2Emission?> {
        // Always asks for electricity energy at MONTH resolution for the current calendar month.
        // On any day of March, for example, it requests March 1 to April 1 at midnight.
        return locationsDataSource.getLocationConsumptionWithCo2(
            locationId = locationId,
            fuel = FuelType.ELECTRICITY,
            unit = ConsumptionUnit.ENERGY,
            resolution = Resolution.MONTH,
            fromDate = LocalDate.now().withDayOfMonth(1).atStartOfDay(),
            toDate = LocalDate.now().withDayOfMonth(1).plusMonths(1).atStartOfDay()
        ).map { it.co2emission }
    }

    override fun getSimilarHomesData(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<SimilarHomesDataWrapper> {
        // The error status is read from the map each time the DAO emits. A change to the map alone
        // does not make the flow emit.
        return similarHomesDAO.getSimilarHomesDistinct(locationId, fuel, unit, resolution)
            .mapLatest { data ->
                val error = similarHomesError[SimilarHomesErrorKey(locationId, fuel, unit, resolution)]
                SimilarHomesDataWrapper(error ?: SimilarHomesErrorStatus.NO_ERROR, data)
            }
    }

    override fun getSimilarHomesDataAllFuels(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<SimilarHomesDataWrapper> {
        // Only fuels that have stored rows are checked. The first non-NO_ERROR status among them
        // is reported. For example, with electricity at NO_ERROR and heat at
        // NOT_ENOUGH_CONTRIBUTORS, the wrapper carries NOT_ENOUGH_CONTRIBUTORS.
        return similarHomesDAO.getSimilarHomesAllFuelsDistinct(locationId, unit, resolution)
            .mapLatest { data ->
                val allStatuses: List<SimilarHomesErrorStatus> = data.distinctBy { it.fuel }.mapNotNull { similarHomes ->
                    similarHomesError[SimilarHomesErrorKey(locationId, similarHomes.fuel, unit, resolution)]
                }
                val error = allStatuses.firstOrNull { it != SimilarHomesErrorStatus.NO_ERROR } ?: SimilarHomesErrorStatus.NO_ERROR
                SimilarHomesDataWrapper(error, data)
            }
    }

    override fun clearData() {
        // Clears the in-memory error statuses before the stored location tables are wiped.
        refreshData()
        locationDAO.deleteLocations()
        locationDeviceDAO.deleteLocationDevices()
        forecastDAO.deleteAll()
    }

    override fun refreshData() {
        similarHomesError.clear()
    }

    override suspend fun fetchMatchingSimilarHomesConsumption(locationId: Int, fuel: FuelType, unit: ConsumptionUnit) {
        val location = locationDAO.getLocationFromId(locationId)
        // The date range comes from the electricity consumption range whatever fuel is passed. No
        // location, or a missing from or to, returns without fetching.
        val to: LocalDateTime = location?.fuels?.electricity?.consumption?.to ?: return
        val from: LocalDateTime = location.fuels?.electricity?.consumption?.from ?: return

        // Starts on the first day, at midnight, of the month eleven months before to. For example,
        // with to in mid-December the start is January 1 of that year, up to twelve monthly
        // points.
        val windowStart = to.minusMonths(11).withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
        val earliestConsumptionDate = from

        matchSimilarHomesConsumptionForDates(windowStart, to, earliestConsumptionDate, locationId, fuel, unit)
    }

    // Fetches monthly data in consecutive windows, stepping back until the earliest consumption date is covered
    private suspend fun matchSimilarHomesConsumptionForDates(
        from: LocalDateTime,
        to: LocalDateTime,
        earliestConsumptionDate: LocalDateTime,
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit
    ) {
        // The window is clamped so that no data earlier than the first consumption date is
        // requested.
        val fetchFrom = if (from.isBefore(earliestConsumptionDate)) earliestConsumptionDate else from
        fetchSimilarHomesConsumption(locationId, fuel, unit, Resolution.MONTH, fetchFrom, to)
        // Each step goes back 11 months and uses the previous start as its end, so neighbouring
        // windows share a boundary. For example, with earliest in mid-March of year Y-1 and to in
        // mid-December of year Y, the windows are January 1 of Y to December and then mid-March of
        // Y-1 to January 1 of Y, and recursion stops.
        if (from.isAfter(earliestConsumptionDate)) {
            val newFrom =  from.minusMonths(11)
            return matchSimilarHomesConsumptionForDates(newFrom, from, earliestConsumptionDate, locationId, fuel, unit)
        }
    }

    private suspend fun fetchSimilarHomesConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ) {
        // Each window's rows are inserted as they arrive. Each success overwrites the error
        // status, so the last window fetched, the oldest one, sets the final status.
        when(val res = locationsDataSource.getSimilarHomesConsumption(locationId, fuel, unit, resolution, fromDate, toDate)) {
            is ApiResult.Success -> {
                val data = res.data
                similarHomesDAO.insertAll(
                    data.toSimilarHomesValues(
                        resolution = resolution,
                        fromDate = fromDate.toCalendar(),
                        locationId = locationId,
                        unit = unit,
                        fuelType = fuel
                    )
                )
                similarHomesError[SimilarHomesErrorKey(locationId, fuel, unit, resolution)] = data.result_status.toSimilarHomesErrorStatus()
            }
            // An empty body or an error leaves both the rows and the stored status as they were.
            ApiResult.SuccessEmpty -> Unit
            is ApiResult.Error -> Timber.d(res.message)
        }
    }

    override suspend fun getLocationConnections(locationId: Int) {
        // Any outcome other than success, the empty body included, becomes ERROR.
        val result = when(val res = locationsDataSource.getLocationConnectionMetaData(locationId)) {
            is ApiResult.Success -> res.data.toLocationConnectionStatus()
            else -> LocationConnectionStatus.ERROR
        }
        locationConnections.emit(result)
    }
}
