/*
 * Fetches similar-homes energy consumption for a location, once per supported fuel, but only when
 * the month or year insights cards include the similar-homes card. invoke checks shouldFetch
 * first, then calls the location repository for each fuel.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.location.Location

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FetchSimilarHomesDataUseCaseImpl @Inject constructor(
  private val locationRepo: LocationRepository,
  private val getInsightsCardsUseCase: GetInsightsCardsUseCase
) : FetchSimilarHomesDataUseCase {

  override suspend operator fun invoke(location: Location) {
    if (shouldFetch()) {
      // Fuels are fetched one after another, not in parallel, because each withContext suspends
      // until its fetch is done.
      location.getSupportedFuelTypes().forEach {
        // Run each fetch on IO and let it finish even if the caller is cancelled
        withContext(Dispatchers.IO + NonCancellable) {
          locationRepo.fetchMatchingSimilarHomesConsumption(
            locationId = location.id,
            fuel = it.toRemote(),
            unit = ConsumptionUnit.ENERGY
          )
        }
      }
    }
  }

  private fun shouldFetch(): Boolean {
    // The month and year card lists are merged, so the card in either period is enough; if both
    // lists are empty, nothing is fetched.
    return (getInsightsCardsUseCase(InsightsPeriod.MONTH)
        + getInsightsCardsUseCase(InsightsPeriod.YEAR))
      .distinct()
      .contains(InsightsCard.SIMILAR_HOMES)
  }

}
