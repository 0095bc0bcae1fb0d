/*
 * Sends a single empty list to a forecast collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<ConsumptionDateMap>>.emitEmptyForecast() {
    emit(emptyList())
}
