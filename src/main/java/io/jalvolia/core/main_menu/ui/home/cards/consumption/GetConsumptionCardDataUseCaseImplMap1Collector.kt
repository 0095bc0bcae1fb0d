/*
 * Forwards the current field of each emitted value; a null value passes on as null rather than
 * being skipped.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.flow.FlowCollector

class GetConsumptionCardDataUseCaseImplMap1Collector(
    private val collector: FlowCollector<ConsumptionData?>
) : FlowCollector<HomeConsumptionData?> {
    override suspend fun emit(value: HomeConsumptionData?) {
        collector.emit(value?.current)
    }    
}
