/*
 * Builds the forecast stream for the current location, choosing per unit how to fetch it from
 * LocationRepository. Each location emission starts a new forecast flow. Cost forecasts for
 * electricity are suppressed when the matching insights tab offers the import feature and the
 * location has imported electricity data. Energy forecasts have every value divided by 1000, and
 * any other unit is fetched unchanged.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetForecastUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase,
) : GetForecastUseCase {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>> {
        // Only the current location's forecast flow is collected; a new location cancels the
        // previous one.
        return locationRepo.getCurrentLocationFlow().flatMapLatest { location ->
            val id = location.id
            when {
                unit == ConsumptionUnit.COST -> {
                    // The checks short-circuit, so the insights features are only looked up for
                    // electricity.
                    if (
                        fuel == FuelType.ELECTRICITY &&
                        hasImportFeature(resolution) &&
                        hasImportData(location)
                    ) {
                        // In this case an empty list is emitted once, not the repository's
                        // forecast.
                        flowOf(emptyList())
                    } else {
                        locationRepo.getForecast(id, fuel.toRemote(), unit, resolution)
                    }
                }

                // For example, a forecast of 2500 is emitted as 2.5. A null forecast stays null.
                unit == ConsumptionUnit.ENERGY -> {
                    locationRepo.getForecast(
                        locationId = id,
                        fuel = fuel.toRemote(),
                        unit = unit,
                        resolution = resolution
                    ).map { it.map { it.convertTokWh() } }
                }

                else -> locationRepo.getForecast(id, fuel.toRemote(), unit, resolution)
            }
        }
    }

    /**
     * copy keeps every other field, and the safe call leaves a missing value null rather than
     * failing.
     */
    private fun Forecast.convertTokWh(): Forecast {
        return copy(
            forecast = this.forecast?.div(1000)
        )
    }

    /**
     * A null location, or a location with no fuels, electricity or imported entry, counts as
     * having no import data.
     */
    private fun hasImportData(location: Location?) = location?.fuels?.electricity?.imported != null

    /**
     * Each resolution is checked against one insights tab: DAY uses the month tab, MONTH uses the
     * year tab, and WEEK, MONTH_PLUS and the sub-day resolutions use the day tab. Any other
     * resolution yields an empty list, so the result is false.
     */
    private fun hasImportFeature(resolution: Resolution) = when (resolution) {
        Resolution.DAY -> getInsightsTabFeaturesUseCase(InsightsPeriod.MONTH)
        Resolution.MONTH -> getInsightsTabFeaturesUseCase(InsightsPeriod.YEAR)
        Resolution.WEEK, Resolution.MONTH_PLUS,
        Resolution.HOUR,
        Resolution.FOURTH_HOUR,
        Resolution.TENTH_HOUR,
        Resolution.HALF_HOUR -> getInsightsTabFeaturesUseCase(InsightsPeriod.DAY)

        else -> listOf()
    }.contains(InsightsFeature.IMPORT)
}
