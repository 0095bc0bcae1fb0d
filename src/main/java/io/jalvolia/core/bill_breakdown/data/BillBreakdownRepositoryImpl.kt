/*
 * Fetches bill breakdowns through the data source and stores each outcome with the DAO, keyed by
 * account, start date and insights period. It reads stored rows back either once or as a Flow.
 * Callers trigger a fetch and then read or observe with the same key.
 */
package io.jalvolia.core.bill_breakdown.data

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.bill_breakdown.domain.model.toResult
import io.jalvolia.core.bill_breakdown.domain.repository.BillBreakdownRepository
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO
import io.jalvolia.network.service.ApiResult

import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

class BillBreakdownRepositoryImpl @Inject constructor(
    private val billBreakdownDataSource: BillBreakdownDataSource,
    private val billBreakdownDAO: BillBreakdownDAO
) : BillBreakdownRepository {
    override suspend fun fetchBillBreakdown(
        billingAccountId: String,
        fromDate: String,
        toDate: String,
        insightsPeriod: InsightsPeriod
    ) {
        // A non-Success result still inserts a row with an empty list under the same key, so
        // readers get an empty breakdown instead of a missing one. Rows are keyed by fromDate, so
        // toDate is not part of the key.
        when (
            val result = billBreakdownDataSource.fetchBillBreakdown(
                billingAccountId,
                fromDate,
                toDate
            )
        ) {
            is ApiResult.Success -> {
                billBreakdownDAO.insert(result.data.toResult(billingAccountId, fromDate, insightsPeriod))
            }
            else -> billBreakdownDAO.insert(
                BillBreakdownData(
                    billingAccountId,
                    fromDate,
                    listOf(),
                    insightsPeriod
                )
            )
        }
    }

    /**
     * The date passed here must equal the fromDate used by fetchBillBreakdown, or the lookup will
     * not match the stored row.
     */
    override fun getBillBreakdownFlow(
        billingAccountId: String,
        date: String,
        insightsPeriod: InsightsPeriod
    ): Flow<BillBreakdownData?> {
        return billBreakdownDAO.getBillBreakdownFlow(billingAccountId, date, insightsPeriod)
    }

    /**
     * This is a one-shot counterpart to the Flow read, with the return type taken from the DAO.
     */
    override fun getBillBreakdown(
        billingAccountId: String,
        date: String,
        insightsPeriod: InsightsPeriod
    ) = billBreakdownDAO.getBillBreakdown(billingAccountId, date, insightsPeriod)
}
