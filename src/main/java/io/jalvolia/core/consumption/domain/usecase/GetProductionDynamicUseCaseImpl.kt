/*
 * Chooses which fuel series counts as production for the current location by combining the
 * location flow with the fuel data flow, so a new value from either re-runs the choice. For cost,
 * export is used only when the insights tab for the matching period offers the import feature and
 * the location has import; otherwise production is used. For energy, production is used when the
 * location has consumption, else export. Volume yields an empty list and any other unit throws.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelData
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.extensions.hasConsumption
import io.jalvolia.core.utilities.extensions.hasImport
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetProductionDynamicUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase,
    private val locationRepo: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase
) : GetProductionDynamicUseCase {

    override fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>> {
        // Called by combine with the latest location and fuel data, so the unsupported-unit
        // exception is thrown when the flow is collected, not when invoke is called.
        val map = { location: Location, data: FuelData ->
            when (unit) {
                ConsumptionUnit.COST ->
                    // exclude location without import even if request has the import feature
                    if (hasImportFeature(resolution) && location.hasImport(fuelType)) {
                        data.export
                    } else {
                        data.production
                    }

                ConsumptionUnit.ENERGY ->
                    if (location.hasConsumption(fuelType)) {
                        data.production
                    } else {
                        data.export
                    }

                ConsumptionUnit.VOLUME -> emptyList()

                else -> throw IllegalArgumentException("$unit not supported")
            }
        }

        return locationRepo.getCurrentLocationFlow()
            .combine(fuelUc(fuelType, unit, resolution, replaceNull), map)
    }

    /**
     * Maps the resolution to the insights tab period whose features are checked: DAY to MONTH,
     * MONTH to YEAR, and HOUR, the sub-hour resolutions, WEEK and MONTH_PLUS to DAY. Any other
     * resolution yields an empty list and so false.
     */
    private fun hasImportFeature(resolution: Resolution): Boolean {
        val featureList = when (resolution) {
            Resolution.DAY -> getInsightsTabFeaturesUseCase(InsightsPeriod.MONTH)
            Resolution.MONTH -> getInsightsTabFeaturesUseCase(InsightsPeriod.YEAR)
            Resolution.HOUR,
            Resolution.HALF_HOUR,
            Resolution.FOURTH_HOUR,
            Resolution.TENTH_HOUR,
            Resolution.WEEK,
            Resolution.MONTH_PLUS ->  getInsightsTabFeaturesUseCase(InsightsPeriod.DAY)
            else -> {
                emptyList()
            }
        }
        return featureList.contains(InsightsFeature.IMPORT)
    }
}
