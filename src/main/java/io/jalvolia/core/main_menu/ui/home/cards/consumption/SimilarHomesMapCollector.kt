/*
 * Casts each upstream value to a list of SimilarHomes, converts it with
 * toConsumptionDateMapList(1000) and emits the result to an untyped downstream collector.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.core.main_menu.ui.insights.toConsumptionDateMapList

import kotlinx.coroutines.flow.FlowCollector

class SimilarHomesMapCollector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) =
        collector.emit((value as List<SimilarHomes>).toConsumptionDateMapList(1000))
}
