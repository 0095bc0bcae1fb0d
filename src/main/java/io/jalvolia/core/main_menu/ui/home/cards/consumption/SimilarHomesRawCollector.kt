/*
 * Adapter collector that converts each emitted list of SimilarHomes with
 * toConsumptionDateMapList(1000) and forwards it to the wrapped collector, so downstream only sees
 * ConsumptionDateMap lists.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.toConsumptionDateMapList
import kotlinx.coroutines.flow.FlowCollector

class SimilarHomesRawCollector(
    private val collector: FlowCollector<List<ConsumptionDateMap>>,
) : FlowCollector<List<SimilarHomes>> {
    override suspend fun emit(value: List<SimilarHomes>) =
        collector.emit(value.toConsumptionDateMapList(1000))
}
