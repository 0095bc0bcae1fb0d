package io.jalvolia.core.bill_breakdown.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface GetBillBreakdownUseCase {
    /**
     * Reads stored data only and never triggers a fetch.
     */
    operator fun invoke(date: LocalDate, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData?>
}
