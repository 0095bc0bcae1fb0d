/*
 * Declares the contract for per-location consumption series for gas, electricity and district
 * heating. fetchFuel is the suspending load for one fuel, entity type, unit, resolution and date
 * range. getGas, getElectricity and getDistrictHeating return Flows of stored rows, one fuel each.
 * getLastFetchedTimeStamp reports the last load as a Long, keyed by location, unit, fuel and
 * resolution.
 */
package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

interface FuelRepository {
    fun getLastFetchedTimeStamp(
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType,
        resolution: Resolution
    ): Long

    /**
     * Non-nullable here, while the formatters in LocationRepository and TemperatureRepository are
     * nullable.
     */
    val fullDateTimeFormatter: DateTimeFormatter

    fun clearData()

    suspend fun getGas(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>>

    suspend fun getElectricity(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>>

    suspend fun getDistrictHeating(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<DistrictHeating>>

    /**
     * daysLimit defaults to null, so callers may leave it out.
     */
    suspend fun fetchFuel(
        locationId: Int,
        fuelType: FuelType,
        entityType: EntityType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
        daysLimit: Int? = null
    )
}
