/*
 * Declares a single suspending call that loads a consumption breakdown for one location, unit,
 * fuel, period and date range.
 */
package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDateTime

interface BreakdownRepository {
    /**
     * The implementation below reports failures as BreakdownResult.Error values that carry an
     * error code and a description.
     */
    suspend fun fetchBreakdown(
        locationId: Int,
        unit: ConsumptionUnit,
        fuel: FuelType,
        insightsPeriod: InsightsPeriod,
        from: LocalDateTime,
        to: LocalDateTime
    ): BreakdownResult<BreakdownResponse>
}
