package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.insightsUnits
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDateTime

import javax.inject.Inject

class FetchFuelUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository,
    private val appStructureRepo: AppStructureRepository,
    private val electricityDAO: ElectricityDAO,
    private val gasDAO: GasDAO,
    private val districtHeatingDAO: DistrictHeatingDAO
) : FetchFuelUseCase {

    /**
     * Each of the four entity kinds is fetched only when the location's metadata for this fuel has
     * it. Null metadata fetches nothing.
     */
    override suspend fun invoke(location: Location, fuelType: FuelType) {
        val metaData = location.getFuel(fuelType)

        metaData?.consumption?.let {
            fetchFuelEntity(it, EntityType.CONSUMPTION, location, fuelType)
        }

        metaData?.production?.let {
            fetchFuelEntity(it, EntityType.PRODUCTION, location, fuelType)
        }

        metaData?.exported?.let {
            fetchFuelEntity(it, EntityType.EXPORT, location, fuelType)
        }

        metaData?.imported?.let {
            fetchFuelEntity(it, EntityType.IMPORT, location, fuelType)
        }
    }

    private suspend fun fetchFuelEntity(
        fuelMetaData: FuelMetaData, entityType: EntityType,
        location: Location, fuelType: FuelType
    ) {
        val requestedUnits = fuelMetaData.units ?: fuelType.insightsUnits()
        // Metadata without a resolution throws here.
        val maxResolution = fuelMetaData.resolution!!

        // Holds DAY and MONTH, each when maxResolution is at least that fine. It is empty when its
        // order is above both, leaving only the high-resolution pass.
        val requestedResolutions: List<Resolution> = listOfNotNull(
                Resolution.DAY.takeIf { maxResolution.order <= it.order },
                Resolution.MONTH.takeIf { maxResolution.order <= it.order })

        val highResolution: Resolution? =
            if (entityType == EntityType.PRODUCTION) calcProdHighResolution(location) else null

        // With no start in the metadata, the default is the 1st of the previous month at the
        // current time of day, e.g. from the 15th of one month back to the 1st of the one before.
        val fromDate: LocalDateTime = fuelMetaData.from ?:
            LocalDateTime.now().minusMonths(1).withDayOfMonth(1)

        for (unit: ConsumptionUnit in requestedUnits) {
            for (resolution: Resolution in requestedResolutions) {
                val locationId = location.id
                // Fetches only when the local table has no rows for this location, unit,
                // resolution and entity kind.
                val shouldFetch = shouldFetch(locationId, unit, resolution, fuelType, entityType)
                if (shouldFetch) {
                    val toDate = calculateToDate(fuelMetaData, resolution)
                    fuelRepo.fetchFuel(locationId, fuelType, entityType, unit, resolution,
                        fromDate, toDate)
                }
            }
            // The high-resolution pass runs only for production, once per unit. It covers the last
            // six days from midnight through tomorrow.
            highResolution?.let {
                if (shouldFetch(location.id, unit, it, fuelType, entityType)) {
                    val highResolutionFrom: LocalDateTime =
                        LocalDateTime.now().minusDays(6).withHour(0).withMinute(0).withSecond(0)
                    val highResolutionTo: LocalDateTime =
                        LocalDateTime.now().plusDays(1)
                    fuelRepo.fetchFuel(location.id, fuelType, entityType, unit, it,
                        highResolutionFrom, highResolutionTo)
                }
            }
        }
    }

    /**
     * Reads the electricity production resolution whatever fuel is being fetched. It picks
     * TENTH_HOUR or FOURTH_HOUR only if that resolution is at least that fine and the USAGE PV
     * card is shown.
     */
    private fun calcProdHighResolution(location: Location): Resolution? {
        location.fuels?.electricity?.production?.resolution?.let {
            val hasUsagePvCard: Boolean = appStructureRepo.pVCards.contains(PVCard.USAGE)

            return when {
                hasUsagePvCard && it.order <= Resolution.TENTH_HOUR.order -> Resolution.TENTH_HOUR
                hasUsagePvCard && it.order <= Resolution.FOURTH_HOUR.order -> Resolution.FOURTH_HOUR
                else -> return null
            }
        }
        return null
    }

    /**
     * For MONTH the end moves to the 1st of the month after `to`, e.g. the 20th becomes the 1st of
     * the next month. Other resolutions end one day after `to`.
     */
    private fun calculateToDate(fuelMetaData: FuelMetaData, resolution: Resolution): LocalDateTime {
        val toRequestDate = fuelMetaData.to ?: LocalDateTime.now()

        return if (resolution == Resolution.MONTH) {
            toRequestDate
                .plusMonths(1)
                .withDayOfMonth(1)
        } else {
            toRequestDate.plusDays(1)
        }
    }

    /**
     * Fuel types other than these three always fetch.
     */
    private fun shouldFetch(
        locationId: Int, unit: ConsumptionUnit, resolution: Resolution,
        fuelType: FuelType, entityType: EntityType
    ): Boolean {
        var shouldFetch = true
        when (fuelType) {
            FuelType.ELECTRICITY -> {
                shouldFetch = electricityDAO.getElectricityList(locationId, unit, resolution,
                    entityType
                ).isEmpty()
            }
            FuelType.DISTRICT_HEATING -> {
                shouldFetch = districtHeatingDAO.getDistrictHeatingList(locationId, unit,
                    resolution, entityType).isEmpty()
            }
            FuelType.GAS -> {
                shouldFetch = gasDAO.getGasList(locationId, unit, resolution, entityType).isEmpty()
            }
            else -> {}
        }
        return shouldFetch
    }
}
