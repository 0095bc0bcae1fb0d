/*
 * Adapts a flow of SimilarHomes lists into ConsumptionDateMap lists by passing each collector
 * through SimilarHomesRawCollector.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimilarHomesRawFlow(private val upstream: Flow<List<SimilarHomes>>) : Flow<List<ConsumptionDateMap>> {
    override suspend fun collect(collector: FlowCollector<List<ConsumptionDateMap>>) {
        // Upstream is collected anew for every collector.
        upstream.collect(SimilarHomesRawCollector(collector))
    }
}
