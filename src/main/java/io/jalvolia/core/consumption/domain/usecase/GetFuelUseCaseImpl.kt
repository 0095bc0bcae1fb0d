/*
 * Produces a stream of fuel readings for one fuel type at whatever location is current. invoke
 * subscribes to the location flow and, for each emitted location, switches to the repository flow
 * for the chosen fuel. Each private helper splits the repository's list by entity type into
 * consumption, production, import and export groups, converts each group with the matching
 * date-map extension and packs the four results into one FuelData. The replaceNullWithZero flag is
 * passed unchanged to every conversion.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelData
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.districtHeatingToDateMapList
import io.jalvolia.core.main_menu.ui.insights.electricityToDateMapList
import io.jalvolia.core.main_menu.ui.insights.gasToDateMapList
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * fuelRepo supplies the per-location readings and locationRepo supplies the location that decides
 * which readings are requested.
 */
class GetFuelUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository,
    private val locationRepo: LocationRepository
) : GetFuelUseCase {
    /**
     * The returned flow is cold: no location or fuel data is requested until it is collected, and
     * unit and resolution are reused for every location that arrives.
     */
    override fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNullWithZero: Boolean
    ): Flow<FuelData> {
        // flatMapLatest cancels the fuel flow for the previous location when a new one arrives, so
        // readings for an old location stop as soon as the location changes.
        return locationRepo.getCurrentLocationFlow().flatMapLatest { location ->
            when (fuelType) {
                FuelType.ELECTRICITY -> getElectricity(location, unit, resolution, replaceNullWithZero)
                FuelType.GAS -> getGas(location, unit, resolution, replaceNullWithZero)
                FuelType.DISTRICT_HEATING -> getDistrictHeating(location, unit, resolution, replaceNullWithZero)
                // This throw runs inside the flatMapLatest lambda, so passing OTHER does not fail
                // when invoke is called; the exception surfaces in the collector once the first
                // location is emitted.
                FuelType.OTHER -> throw IllegalArgumentException("Can't request fuelType OTHER")
            }
        }
    }

    /**
     * The list is filtered four times, once per entity type, and items of any other entity type
     * appear in no field. For example, 3 consumption items and 2 export items produce a 3-item
     * consumption input, a 2-item export input, and empty production and import inputs.
     */
    private suspend fun getElectricity(
        location: Location,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNullWithZero: Boolean
    ) = fuelRepo.getElectricity(locationId = location.id, unit = unit, resolution = resolution)
        .map { electricityList ->
            FuelData(
                consumptionDateMapList = electricityList.filter { it.entityType == EntityType.CONSUMPTION }.electricityToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                productionDateMapList = electricityList.filter { it.entityType == EntityType.PRODUCTION }.electricityToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                importDateMapList = electricityList.filter { it.entityType == EntityType.IMPORT }.electricityToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                exportDateMapList = electricityList.filter { it.entityType == EntityType.EXPORT }.electricityToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                )

            )
        }

    /**
     * Same four-way split as the electricity helper, but the gas readings are converted with
     * gasToDateMapList.
     */
    private suspend fun getGas(
        location: Location,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNullWithZero: Boolean
    ) = fuelRepo.getGas(locationId = location.id, unit = unit, resolution = resolution)
        .map { gasList ->
            FuelData(
                consumptionDateMapList = gasList.filter { it.entityType == EntityType.CONSUMPTION }.gasToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                productionDateMapList = gasList.filter { it.entityType == EntityType.PRODUCTION }.gasToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                importDateMapList = gasList.filter { it.entityType == EntityType.IMPORT }.gasToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                exportDateMapList = gasList.filter { it.entityType == EntityType.EXPORT }.gasToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                )

            )
        }

    /**
     * Same four-way split as the other helpers, with districtHeatingToDateMapList doing each
     * conversion.
     */
    private suspend fun getDistrictHeating(
        location: Location,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNullWithZero: Boolean
    ) = fuelRepo.getDistrictHeating(locationId = location.id, unit = unit, resolution = resolution)
        .map { districtHeatingList ->
            FuelData(
                consumptionDateMapList = districtHeatingList.filter { it.entityType == EntityType.CONSUMPTION }.districtHeatingToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                productionDateMapList = districtHeatingList.filter { it.entityType == EntityType.PRODUCTION }.districtHeatingToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                importDateMapList = districtHeatingList.filter { it.entityType == EntityType.IMPORT }.districtHeatingToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                ),
                exportDateMapList = districtHeatingList.filter { it.entityType == EntityType.EXPORT }.districtHeatingToDateMapList(
                    replaceNullWithZero = replaceNullWithZero
                )
            )
        }

}
