/*
 * Streams import-price chart data for the period chosen in the view model. The period sets both
 * the price resolution and the start date, and each location from the current-location flow
 * becomes a price flow for those values. Through flatMapLatest, a newer location cancels the
 * previous location's price flow, so only the latest location's prices reach the collector.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun FlowCollector<FilterData>.emitImportPriceData(
    model: UsageViewModel,
    graph: SelectableGraph?,
    date: LocalDate,
) {
    val selectedResolution = when (model.insightsPeriod) {
        InsightsPeriod.DAY -> Resolution.DAY
        InsightsPeriod.MONTH -> Resolution.MONTH
        InsightsPeriod.YEAR -> Resolution.YEAR
    }
    // Month and year views start at the first day of the period
    val fromDate = when (model.insightsPeriod) {
        // A DAY period keeps the given date unchanged, so the 17th stays the 17th, while here the
        // 17th becomes the 1st.
        InsightsPeriod.MONTH -> date.with(TemporalAdjusters.firstDayOfMonth())
        InsightsPeriod.YEAR -> date.with(TemporalAdjusters.firstDayOfYear())
        else -> date
    }
    model.getCurrentLocationUseCase.getCurrentLocationFlow().flatMapLatest { location ->
        importPriceForLocation(model, location, selectedResolution, fromDate, graph)
    }.let { emitAll(it) }
}
