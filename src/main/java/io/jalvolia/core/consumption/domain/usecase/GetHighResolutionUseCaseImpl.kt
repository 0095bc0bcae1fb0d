/*
 * Picks one high resolution for the stored location, falling back to HALF_HOUR when nothing
 * applies. Each supported fuel type with data on the location yields a resolution. That resolution
 * comes from the import data or the consumption data and is never allowed below HALF_HOUR's order.
 * The highest-ordered of these below order 4 wins.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.supportedFuelTypes
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject

class GetHighResolutionUseCaseImpl @Inject constructor(
    val locationRepo: LocationRepository,
    val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase
) : GetHighResolutionUseCase {
    private val defaultResolution = Resolution.HALF_HOUR

    override operator fun invoke(): Resolution {
        // With no stored location, the default is returned before the insights config is read.
        val location = locationRepo.getLocation() ?: return defaultResolution
        // Import resolutions are considered only when the day tab's config lists the import
        // feature.
        val useImportResolution = getInsightsTabConfigUseCase(InsightsPeriod.DAY).features
            .contains(InsightsFeature.IMPORT)
        // OTHER and fuels absent from the location are dropped. If no resolution survives,
        // HALF_HOUR is returned.
        return location.supportedFuelTypes.mapNotNull { type ->
                when (type) {
                    FuelType.ELECTRICITY -> location.fuels?.electricity
                    FuelType.GAS -> location.fuels?.gas
                    FuelType.DISTRICT_HEATING -> location.fuels?.districtHeating
                    FuelType.OTHER -> null
                }
            }.map { it.resolutionForFuel(useImportResolution) }
            .filter { res -> res.order < 4 } // Keep only resolutions with an order below 4
            .maxByOrNull { it.order } ?: defaultResolution
    }

    private fun Fuel.resolutionForFuel(useImportResolution: Boolean): Resolution {
        val importResolution = this.imported?.resolution
        val consumptionResolution = this.consumption?.resolution
        // Import resolution is used only when allowed and present. Otherwise consumption
        // resolution is used, then the default.
        val resolution = when {
            !useImportResolution || importResolution == null -> consumptionResolution ?: defaultResolution
            else -> importResolution
        }
        // A resolution ordered below HALF_HOUR is raised to HALF_HOUR.
        return when {
            resolution.order < defaultResolution.order -> defaultResolution
            else -> resolution
        }
    }
}
