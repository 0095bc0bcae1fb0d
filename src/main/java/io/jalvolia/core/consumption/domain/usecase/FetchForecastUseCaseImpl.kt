/*
 * For each fuel type the location supports, requests forecasts from the location repository at day
 * and month resolution. Each request starts one second before the end of that fuel's latest
 * consumption data. Day resolution is paired with a one-month window and month resolution with a
 * one-year window. Every pair is requested for each insights unit of the fuel, but only when the
 * insights tab configuration for the matching period lists the forecast feature. Nothing is
 * returned, and results are left to the repository.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.insightsUnits
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.insights.Resolution.DAY
import io.jalvolia.eliqmodels.insights.Resolution.FOURTH_HOUR
import io.jalvolia.eliqmodels.insights.Resolution.HALF_HOUR
import io.jalvolia.eliqmodels.insights.Resolution.HOUR
import io.jalvolia.eliqmodels.insights.Resolution.MONTH
import io.jalvolia.eliqmodels.insights.Resolution.MONTH_PLUS
import io.jalvolia.eliqmodels.insights.Resolution.TENTH_HOUR
import io.jalvolia.eliqmodels.insights.Resolution.WEEK
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import javax.inject.Inject

internal class FetchForecastUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository,
    private val getInsightsTabConfigUseCase: GetInsightsTabFeaturesUseCase
) : FetchForecastUseCase {

    /**
     * Order matters: this list is zipped by position with endDates, so DAY gets the one-month end
     * and MONTH gets the one-year end.
     */
    private val validResolutions = listOf(DAY, MONTH)

    override suspend fun invoke(location: Location) {
        location.getSupportedFuelTypes().forEach { fuelType ->
            val startDate = calcStartDate(location, fuelType)
            val endDates = listOf(
                startDate.plusMonths(1),
                startDate.plusYears(1)
            )
            // zip pairs by index and drops any unmatched extras, so reordering or resizing either
            // list changes which window each resolution is fetched with.
            val resolutionEndDates = validResolutions.zip(endDates)
            fuelType.insightsUnits().forEach { unit ->
                resolutionEndDates.forEach { (resolution, endDate) ->
                    if (shouldFetch(resolution)) {
                        locationRepo.fetchLocationForecast(
                            location.id,
                            fuelType.toRemote(),
                            unit,
                            resolution,
                            startDate,
                            endDate
                        )
                    }
                }
            }
        }
    }


    // Starts one second before the end of the latest consumption data,
    // or at the current time when there is none
    private fun calcStartDate(location: Location, fuel: FuelType): LocalDateTime =
        (location.getFuel(fuel)?.consumption?.to?.minusSeconds(1)) ?: LocalDateTime.now()


    /**
     * DAY is checked against the MONTH period configuration, and MONTH against YEAR. Sub-day
     * resolutions, WEEK and MONTH_PLUS are checked against DAY, and any other resolution gives an
     * empty list and so false.
     */
    private fun shouldFetch(resolution: Resolution): Boolean {
        val featuresToLookForForecast = when (resolution) {
            HOUR, TENTH_HOUR, FOURTH_HOUR, HALF_HOUR, MONTH_PLUS, WEEK -> {
                getInsightsTabConfigUseCase(InsightsPeriod.DAY)
            }
            DAY -> getInsightsTabConfigUseCase(InsightsPeriod.MONTH)
            MONTH -> getInsightsTabConfigUseCase(InsightsPeriod.YEAR)
            else -> emptyList()
        }
        return featuresToLookForForecast.contains(InsightsFeature.FORECAST)
    }
}
