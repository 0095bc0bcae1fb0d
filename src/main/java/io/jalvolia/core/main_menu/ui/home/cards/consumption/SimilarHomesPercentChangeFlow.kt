/*
 * Wraps an upstream flow of similar-homes lists so that each collection maps every list into one
 * nullable percent change through SimilarHomesPercentChangeCollector.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimilarHomesPercentChangeFlow(
    private val upstream: Flow<List<ConsumptionDateMap>>,
    private val useCase: GetConsumptionCardDataUseCaseImpl,
    private val energy: ConsumptionData,
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Each collect re-collects upstream.
        upstream.collect(SimilarHomesPercentChangeCollector(collector, useCase, energy))
    }
}
