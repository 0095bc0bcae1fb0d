/*
 * Contract for triggering a bill breakdown fetch for a date and insights period.
 */
package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import java.time.LocalDate

interface FetchBillBreakdownUseCase {
    suspend operator fun invoke(date: LocalDate, insightsPeriod: InsightsPeriod)
}
