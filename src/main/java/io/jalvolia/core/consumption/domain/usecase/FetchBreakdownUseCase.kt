/*
 * Declares the contract for fetching insights breakdown data for a source, date and period,
 * returned as a flow of wrapped results.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.main_menu.ui.insights.BreakDownDataWrapper
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

interface FetchBreakdownUseCase {
    operator fun invoke(
        source: InsightsFilterStates.Source,
        date: LocalDate,
        period: InsightsPeriod,
    ): Flow<BreakDownDataWrapper>
}
