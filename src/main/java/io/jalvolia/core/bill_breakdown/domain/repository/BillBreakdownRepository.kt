/*
 * Declares how bill breakdowns are fetched for a date range and then read back by account, start
 * date and insights period, either once or as a flow that may emit null.
 */
package io.jalvolia.core.bill_breakdown.domain.repository

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import kotlinx.coroutines.flow.Flow

interface BillBreakdownRepository {
    suspend fun fetchBillBreakdown(billingAccountId: String, fromDate: String,
        toDate: String, insightsPeriod: InsightsPeriod
    )

    fun getBillBreakdown(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): BillBreakdownData?

    fun getBillBreakdownFlow(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData?>
}
