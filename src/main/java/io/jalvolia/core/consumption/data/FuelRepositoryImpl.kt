/*
 * Fetches fuel consumption, import, export or production series from the location data source in
 * date chunks and saves them into per-fuel DAO tables, while reads come straight from DAO flows.
 * fetchFuel splits the requested range by resolution and calls fetchEntity once per chunk.
 * storeEntity then maps the returned points to dated rows and inserts them. A map of last fetch
 * times per location, unit, fuel and resolution is stamped on each fetch and emptied by clearData.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.usecase.calculateCalendarStepSize
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class FuelRepositoryImpl @Inject constructor(
    private val dataSource: LocationsDataSource,
    private val electricityDAO: ElectricityDAO,
    private val gasDAO: GasDAO,
    private val districtHeatingDAO: DistrictHeatingDAO
) : FuelRepository {

    /**
     * Epoch millis of the latest fetchFuel call per key; it is stamped when the call starts, so a
     * failed or empty fetch still counts as fetched.
     */
    private val lastFetched = HashMap<LastFetchedKey, Long>()

    /**
     * Seconds precision with a literal T and no zone or offset.
     */
    override val fullDateTimeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Reads only local storage: the flow comes from the DAO and no network request is made here,
     * as with the gas and district heating getters.
     */
    override suspend fun getElectricity(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>> {
        return electricityDAO.getElectricityDistinct(locationId, unit, resolution)
    }

    override suspend fun getGas(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>> {
        return gasDAO.getGasDistinct(locationId, unit, resolution)
    }

    override suspend fun getDistrictHeating(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<DistrictHeating>> {
        return districtHeatingDAO.getDistrictHeatingDistinct(locationId, unit, resolution)
    }

    override fun getLastFetchedTimeStamp(
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType,
        resolution: Resolution
    ): Long {
        // A key that was never fetched, or was removed by clearData, yields 0.
        return lastFetched[LastFetchedKey(locationId, unit, fuelType, resolution)] ?: 0L
    }

    override suspend fun fetchFuel(
        locationId: Int,
        fuelType: FuelType,
        entityType: EntityType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
        daysLimit: Int?
    ) {
        // Stamped again by every recursive chunk, so the stored value ends up as the start time of
        // the last chunk.
        lastFetched[LastFetchedKey(locationId, unit, fuelType, resolution)] =
            System.currentTimeMillis()
        // Figure out the max number of days for the given resolution
        val stepSize = maxDays(resolution)
        // Calculate first fetch from and to dates
        val from: LocalDateTime = fromDate
        // Chunk end is stepSize minus one days after from, capped at toDate; e.g. with HOUR and
        // from at 10:00 on day 0, to is 10:00 on day 6 unless toDate is earlier. The next chunk
        // starts at this to, so the day holding it is requested by both chunks.
        val to: LocalDateTime = (from.plusDays(stepSize - 1)).min(toDate)
        // Fetch & persist fuel data
        val fuel = fetchEntity(entityType, locationId, fuelType, unit, resolution, from, to)
        // Only a Success is stored; an Error is just logged and the next chunk is still fetched,
        // so a failed chunk leaves a gap in storage.
        when (fuel) {
            is ApiResult.Success -> {
                // Stored dates start at the same midnight bound used for the request.
                storeEntity(
                    fuel, locationId, entityType, fuelType, unit, resolution,
                    from.toLocalDate().atTime(LocalTime.MIN)
                )
            }
            is ApiResult.Error -> {
                // The message goes to the debug log under the fuelFetch tag; nothing is reported
                // to the caller.
                Timber.tag("fuelFetch").d(fuel.message)
            }
            ApiResult.SuccessEmpty -> {}
        }
        // Continue with the next chunk until toDate is reached
        if (to.isBefore(toDate)) {
            // Fetch remaining fuel data
            fetchFuel(
                locationId = locationId,
                fuelType = fuelType,
                entityType = entityType,
                unit = unit,
                resolution = resolution,
                fromDate = to,
                toDate = toDate
            )
        }
    }

    /**
     * Returns the earlier of the two values, and other when they are equal.
     */
    private fun LocalDateTime.min(other: LocalDateTime): LocalDateTime {
        return if (this >= other) other else this
    }

    /**
     * Day span per request: 1830 days for MONTH and DAY, 7 for the sub-daily resolutions. Any
     * other resolution throws, after lastFetched has already been stamped.
     */
    private fun maxDays(resolution: Resolution): Long {
        return when (resolution) {
            Resolution.MONTH -> 1830
            Resolution.DAY -> 1830
            Resolution.HOUR -> 7
            Resolution.HALF_HOUR -> 7
            Resolution.FOURTH_HOUR -> 7
            Resolution.TENTH_HOUR -> 7
            else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
        }
    }

    private suspend fun fetchEntity(
        entityType: EntityType,
        locationId: Int,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): ApiResult<LocationDataRemote> {
        // Both bounds are cut to midnight, so a chunk ending at 10:00 on day 6 is requested only
        // up to day 6 at 00:00.
        val from = fromDate.toLocalDate().atTime(LocalTime.MIN)
        val to = toDate.toLocalDate().atTime(LocalTime.MIN)
        // Used as an expression without an else branch, so this when must cover every EntityType
        // value; a new value needs a branch here before it compiles.
        return when (entityType) {
            EntityType.CONSUMPTION -> dataSource.getLocationConsumption(
                locationId,
                fuel = fuelType.toRemote(),
                unit = unit,
                resolution = resolution,
                from,
                to
            )
            EntityType.IMPORT -> dataSource.getLocationImport(
                locationId,
                fuel = fuelType.toRemote(),
                unit = unit,
                resolution = resolution,
                from,
                to
            )
            EntityType.EXPORT -> dataSource.getLocationExport(
                locationId,
                fuel = fuelType.toRemote(),
                unit = unit,
                resolution = resolution,
                from,
                to
            )
            EntityType.PRODUCTION -> dataSource.getLocationProduction(
                locationId,
                fuel = fuelType.toRemote(),
                unit = unit,
                resolution = resolution,
                from,
                to
            )
        }
    }

    /**
     * Dispatches on fuelType to the matching mapper and DAO; any other fuel type falls through and
     * nothing is stored.
     */
    private fun storeEntity(
        fuel: ApiResult.Success<LocationDataRemote>,
        locationId: Int,
        entityType: EntityType,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
    ) {
        val fromDateConverted = Utilities.localDateTimeToCalendar(fromDate)
        when (fuelType) {
            FuelType.ELECTRICITY -> electricityDAO.insertAll(
                fuel.data.toElectricity(
                    locationId,
                    entityType = entityType,
                    resolution = resolution,
                    fromDate = fromDateConverted,
                    unit = unit
                )
            )
            FuelType.GAS -> gasDAO.insertAll(
                fuel.data.toGas(
                    locationId,
                    entityType = entityType,
                    resolution = resolution,
                    fromDate = fromDateConverted,
                    unit = unit
                )
            )
            FuelType.DISTRICT_HEATING -> districtHeatingDAO.insertAll(
                fuel.data.toDistrictHeating(
                    locationId,
                    entityType = entityType,
                    resolution = resolution,
                    fromDate = fromDateConverted,
                    unit = unit
                )
            )
            else -> {
                // Not (yet) supported
            }
        }
    }

    /**
     * Dates each point by its position: point n gets fromDate advanced n times by the Calendar
     * field and amount from the resolution step. For example, with a one-hour step from midnight,
     * the points get 00:00, 01:00 and 02:00.
     */
    private fun LocationDataRemote.toElectricity(
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit
    ): List<Electricity> {
        val resolutionStep = resolution.calculateCalendarStepSize()
        val resolutionField = resolutionStep.first
        val resolutionValue = resolutionStep.second
        // A fresh Calendar is advanced instead of fromDate, so the caller's Calendar is left
        // unchanged.
        val currentDate = Calendar.getInstance()
        currentDate.time = fromDate.time
        return data.map {
            // Calendar.getTime returns a new Date, so each row keeps its own timestamp while
            // currentDate keeps moving.
            val electricity = Electricity(
                dataPoint = it,
                date = currentDate.time,
                locationId = locationId,
                entityType = entityType,
                unit = unit,
                resolution = resolution
            )
            currentDate.add(resolutionField, resolutionValue)
            electricity
        }
    }

    /**
     * Same positional dating as toElectricity, producing Gas rows.
     */
    private fun LocationDataRemote.toGas(
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit
    ): List<Gas> {
        val resolutionStep = resolution.calculateCalendarStepSize()
        val resolutionField = resolutionStep.first
        val resolutionValue = resolutionStep.second
        val currentDate = Calendar.getInstance()
        currentDate.time = fromDate.time
        return data.map {
            val gas = Gas(
                dataPoint = it,
                date = currentDate.time,
                locationId = locationId,
                entityType = entityType,
                unit = unit,
                resolution = resolution
            )
            currentDate.add(resolutionField, resolutionValue)
            gas
        }
    }

    /**
     * Same positional dating as toElectricity, producing DistrictHeating rows.
     */
    private fun LocationDataRemote.toDistrictHeating(
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit
    ): List<DistrictHeating> {
        val resolutionStep = resolution.calculateCalendarStepSize()
        val resolutionField = resolutionStep.first
        val resolutionValue = resolutionStep.second
        val currentDate = Calendar.getInstance()
        currentDate.time = fromDate.time
        return data.map {
            val districtHeating = DistrictHeating(
                dataPoint = it,
                date = currentDate.time,
                locationId = locationId,
                entityType = entityType,
                unit = unit,
                resolution = resolution
            )
            currentDate.add(resolutionField, resolutionValue)
            districtHeating
        }
    }

    /**
     * Only the fetch timestamps are cleared; rows already stored through the DAOs are kept.
     */
    override fun clearData() {
        lastFetched.clear()
    }
}
