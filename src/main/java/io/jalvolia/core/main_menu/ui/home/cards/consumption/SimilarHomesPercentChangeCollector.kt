/*
 * Turns each list of similar-homes entries into one percent change against the home's energy for
 * the same end date.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.Utilities

import kotlinx.coroutines.flow.FlowCollector

class SimilarHomesPercentChangeCollector(
    private val downstream: FlowCollector<Long?>,
    private val useCase: GetConsumptionCardDataUseCaseImpl,
    private val energy: ConsumptionData,
) : FlowCollector<List<ConsumptionDateMap>> {
    override suspend fun emit(value: List<ConsumptionDateMap>) {
        // Similar-homes entry for the same period as the energy data, if any
        val similarHomes = value.firstOrNull { useCase.withMatchingDate(it.date, energy.endDate) }

        // The result is null when no entry matches, including when the list is empty. Only the
        // first match is used, and later ones are ignored.
        val percentChange = when {
            similarHomes != null -> Utilities.getPercentChange(similarHomes.consumption, energy.consumption)
            else -> null
        }
        // One value goes downstream for each upstream list.
        downstream.emit(percentChange)
    }
}
