/*
 * Fetches stored-missing fuel data for a location and fuel type over a date range, once for each
 * of consumption, production, export and import that has metadata. An entity is skipped unless its
 * resolution is narrower than a day, and its resolution is then limited to supported ones. For
 * each unit, the DAO matching the fuel type is asked for rows at the range's start date. The
 * repository fetch runs only when none are found. Nothing happens when the location lacks the
 * fuel.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.EntityType.CONSUMPTION
import io.jalvolia.core.consumption.model.EntityType.EXPORT
import io.jalvolia.core.consumption.model.EntityType.IMPORT
import io.jalvolia.core.consumption.model.EntityType.PRODUCTION
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.insightsUnits
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.insights.Resolution.DAY
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

internal class FetchFuelByDateUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository,
    private val electricityDAO: ElectricityDAO,
    private val gasDAO: GasDAO,
    private val districtHeatingDAO: DistrictHeatingDAO
) : FetchFuelByDateUseCase {

    /**
     * Passed unchanged to fuelRepo.fetchFuel as its day-interval argument; how it splits the range
     * is up to the repository.
     */
    private val daysInterval = 6

    override suspend fun invoke(
        location: Location,
        fuelType: FuelType,
        from: LocalDateTime,
        to: LocalDateTime
    ) {
        // A location without this fuel returns here, before any DAO or repository call.
        val fuel: Fuel = location.getFuel(fuelType) ?: return
        fuel.consumption?.let { consumption ->
            fetch(location, fuelType, from, to, consumption, CONSUMPTION)
        }
        fuel.production?.let { production ->
            fetch(location, fuelType, from, to, production, PRODUCTION)
        }
        fuel.exported?.let { exported ->
            fetch(location, fuelType, from, to, exported, EXPORT)
        }
        fuel.imported?.let { imported ->
            fetch(location, fuelType, from, to, imported, IMPORT)
        }
    }

    private suspend fun fetch(
        location: Location,
        type: FuelType,
        from: LocalDateTime,
        to: LocalDateTime,
        data: FuelMetaData,
        entityType: EntityType
    ) {
        // Entities at day resolution or coarser are skipped entirely, with no DAO lookup.
        if (!data.resolution.isNarrowerThan(DAY)) return
        fetchFuelEntity(data, entityType, location.id, type, from, to, data.resolution.limitToSupportedOnes())
    }

    private suspend fun fetchFuelEntity(
        fuelMetaData: FuelMetaData,
        entityType: EntityType,
        locationId: Int,
        fuelType: FuelType,
        from: LocalDateTime,
        to: LocalDateTime,
        resolution: Resolution
    ) {
        // Units from the metadata take precedence, and the fuel type's insights units are used
        // only when they are null. An empty metadata list means nothing is fetched.
        val supportedUnitsForType = fuelMetaData.units ?: fuelType.insightsUnits()
        supportedUnitsForType.forEach { unit ->

            val fromZonedDateTime = from.atZone(ZoneId.systemDefault())
            val fromDate = Date.from(fromZonedDateTime.toInstant())
            // Only the start date is checked. If any row exists there for this unit, resolution
            // and entity, the whole range is skipped even if later days are missing.
            if (shouldFetch(locationId, unit, resolution, fuelType, entityType, fromDate)) {
                fuelRepo.fetchFuel(
                    locationId,
                    fuelType,
                    entityType,
                    unit,
                    resolution,
                    from,
                    to,
                    daysInterval
                )
            }
        }
    }

    /**
     * True when no rows exist. Fuel types other than the three with a DAO get an empty list, so
     * they are always fetched.
     */
    private fun shouldFetch(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fuelType: FuelType,
        entityType: EntityType,
        fromDate: Date
    ) = when (fuelType) {
        FuelType.ELECTRICITY -> electricityDAO.getDataByDate(
            locationId, unit, resolution, entityType, fromDate
        )
        FuelType.GAS -> gasDAO.getDataByDate(
            locationId, unit, resolution, entityType, fromDate
        )
        FuelType.DISTRICT_HEATING -> districtHeatingDAO.getDataByDate(
            locationId, unit, resolution, entityType, fromDate
        )
        else -> listOf()
    }.isEmpty()
}
