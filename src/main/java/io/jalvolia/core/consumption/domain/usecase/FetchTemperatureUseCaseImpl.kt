/*
 * Fetches outdoor temperature for a location at day and month resolution, starting from the
 * electricity consumption start date. Each resolution is fetched only when forced, or when the
 * repository reports it due and the temperature graph is selectable for the matching insights
 * period. Day resolution goes with the month view and month resolution with the year view.
 * Requests run one after another.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.TemperatureRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDateTime

import javax.inject.Inject

class FetchTemperatureUseCaseImpl @Inject constructor(
  private val temperatureRepository: TemperatureRepository,
  private val appStructureRepository: AppStructureRepository
) : FetchTemperatureUseCase {

  override suspend fun invoke(
    location: Location,
    force: Boolean
  ) {
    // Without electricity consumption data, the start is the first day of last month, keeping the
    // current time of day: on 15 March it becomes 1 February.
    val consumptionStartDate = location.getFuel(FuelType.ELECTRICITY)?.consumption?.from
      ?: LocalDateTime.now().minusMonths(1).withDayOfMonth(1)

    listOf(Resolution.DAY, Resolution.MONTH).forEach {
      if (shouldFetchTemperature(location.id, it, force)) {
        // The same end date is passed as both toDate and earliestEndDate.
        val toDate = it.calculateToDate()
        temperatureRepository.fetchTemperature(
          locationId = location.id,
          resolution = it,
          fromDate = consumptionStartDate,
          toDate = toDate,
          earliestEndDate = toDate
        )
      }
    }
  }

  private fun Resolution.calculateToDate(): LocalDateTime {
    val current = LocalDateTime.now()
    return when (this) {
      // On 15 March, MONTH gives 1 April, and DAY gives 16 March at the same time of day.
      Resolution.MONTH -> current.plusMonths(1).withDayOfMonth(1)
      else -> current.plusDays(1)
    }
  }

  private fun shouldFetchTemperature(
    locationId: Int,
    resolution: Resolution,
    force: Boolean
  ): Boolean {
    // force skips both the repository check and the graph check.
    if (force) {
      return force
    }
    val shouldFetch = temperatureRepository.shouldFetch(locationId, resolution)
    // Resolutions other than DAY or MONTH are never fetched unless forced.
    val isGraphSelectable = when (resolution) {
      Resolution.DAY -> appStructureRepository.getInsightsSelectableGraphs(InsightsPeriod.MONTH)
        .contains(SelectableGraph.TEMPERATURE)
      Resolution.MONTH -> appStructureRepository.getInsightsSelectableGraphs(InsightsPeriod.YEAR)
        .contains(SelectableGraph.TEMPERATURE)

      else -> false
    }
    return shouldFetch && isGraphSelectable
  }
}
