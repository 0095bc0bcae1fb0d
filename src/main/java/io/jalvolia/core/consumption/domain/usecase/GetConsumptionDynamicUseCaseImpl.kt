/*
 * Turns fuel data into one chart series by combining the current location flow with GetFuelUseCase
 * output. For each emission it picks either the consumption or the import series, based on the
 * unit, the location's capabilities and whether the import feature is on for the resolution.
 * combine waits until both flows have emitted once, then re-emits whenever either one emits. So a
 * location change re-evaluates the choice without fetching the fuel data again.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.extensions.hasConsumption
import io.jalvolia.core.utilities.extensions.hasImport
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetConsumptionDynamicUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase,
    private val locationRepo: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase
) : GetConsumptionDynamicUseCase {

    override fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean,
    ): Flow<List<ConsumptionDateMap>> {
        return locationRepo.getCurrentLocationFlow().combine(
            fuelUc(fuelType, unit, resolution, replaceNull)
        ) { location, data ->
            when (unit) {
                ConsumptionUnit.COST -> {
                    // For cost, the import series is used only when both checks pass: the import
                    // feature must be enabled for the view matching this resolution, and the
                    // location must have import for this fuel type. Otherwise consumption is
                    // shown.
                    if (!hasImportFeature(resolution) || !location.hasImport(fuelType)) {
                        data.consumption
                    } else {
                        data.import
                    }
                }

                // For energy, the location's consumption flag alone decides, and no feature check
                // is made. A location without consumption for this fuel falls back to the import
                // series.
                ConsumptionUnit.ENERGY -> {
                    if (location.hasConsumption(fuelType)) {
                        data.consumption
                    } else {
                        data.import
                    }
                }

                // Volume always uses consumption. Any other unit throws inside the combine lambda,
                // which ends the returned flow with that exception.
                ConsumptionUnit.VOLUME -> data.consumption
                else -> throw IllegalArgumentException("$unit not supported")
            }
        }
    }

    /**
     * Maps the resolution to the insights period one level above it, so DAY checks MONTH features
     * and MONTH checks YEAR features. Resolutions not listed give an empty list and therefore
     * false.
     */
    private fun hasImportFeature(resolution: Resolution): Boolean {
        val feature = when (resolution) {
            // For month view, if user has DAY check if they have MONTH IMPORT
            Resolution.DAY -> getInsightsTabFeaturesUseCase(InsightsPeriod.MONTH)
            // For year view, if user has MONTH check if they have YEAR IMPORT
            Resolution.MONTH -> getInsightsTabFeaturesUseCase(InsightsPeriod.YEAR)
            // For day view, if user is HOUR+ check if they have DAY IMPORT
            Resolution.HOUR,
            Resolution.FOURTH_HOUR,
            Resolution.TENTH_HOUR,
            Resolution.HALF_HOUR,
            Resolution.MONTH_PLUS,
            Resolution.WEEK -> getInsightsTabFeaturesUseCase(InsightsPeriod.DAY)

            else -> emptyList()
        }
        return feature.contains(InsightsFeature.IMPORT)
    }
}
