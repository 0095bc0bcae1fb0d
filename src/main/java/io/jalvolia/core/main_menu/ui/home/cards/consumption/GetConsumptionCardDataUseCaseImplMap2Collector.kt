/*
 * Forwards the current field of each non-null value to a downstream collector that accepts null.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.flow.FlowCollector

class GetConsumptionCardDataUseCaseImplMap2Collector(
    private val collector: FlowCollector<ConsumptionData?>
) : FlowCollector<HomeConsumptionData> {
    override suspend fun emit(value: HomeConsumptionData) {
        collector.emit(value.current)
    }    
}
