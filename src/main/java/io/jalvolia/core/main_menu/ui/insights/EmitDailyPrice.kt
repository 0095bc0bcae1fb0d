/*
 * Forwards every daily price card value for a location and date into an untyped collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.location.Location
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun UsageViewModel.emitDailyPrice(
    flowCollector: FlowCollector<Any?>, location: Location, date: Date
) {
    // Only the location id reaches the use case, not the whole location.
    flowCollector.emitAll(flow = getDailyPriceCardDataUseCase(location.id, date))
}
