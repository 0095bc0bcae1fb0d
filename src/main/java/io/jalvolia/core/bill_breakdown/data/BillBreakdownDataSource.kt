/*
 * Declares a suspend fetch of a billing account's bill breakdown between two dates, wrapped in
 * ApiResult.
 */
package io.jalvolia.core.bill_breakdown.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse

interface BillBreakdownDataSource {
    suspend fun fetchBillBreakdown(billingAccountId: String, fromDate: String, toDate: String): ApiResult<BillBreakdownResponse>
}
