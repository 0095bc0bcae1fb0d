/*
 * Fetches the bill breakdown from the API and turns either the response or any thrown error into
 * an ApiResult, using the imported handleResponse and handleError helpers.
 */
package io.jalvolia.core.bill_breakdown.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse

import java.util.concurrent.CancellationException

import javax.inject.Inject

class BillBreakdownDataSourceImpl @Inject constructor(
    private val eliqApi: EliqApi
) : BaseDataSource(), BillBreakdownDataSource {
    override suspend fun fetchBillBreakdown(
        billingAccountId: String,
        fromDate: String,
        toDate: String
    ): ApiResult<BillBreakdownResponse> {
        return try {
            handleResponse(eliqApi.getBillBreakdown(billingAccountId, fromDate, toDate))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }
    }
}
