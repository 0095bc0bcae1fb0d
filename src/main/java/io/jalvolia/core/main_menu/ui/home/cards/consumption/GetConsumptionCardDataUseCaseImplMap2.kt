/*
 * A flow that, when collected, subscribes to its non-null upstream through a collector that
 * forwards each value's current field.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetConsumptionCardDataUseCaseImplMap2(
    private val upstream: Flow<HomeConsumptionData>
) : Flow<ConsumptionData?> {
    override suspend fun collect(collector: FlowCollector<ConsumptionData?>) {
        upstream.collect(GetConsumptionCardDataUseCaseImplMap2Collector(collector))
    }
}
