/*
 * Wraps EliqApi billing calls in suspend functions that return ApiResult. Each of the six methods
 * passes the service response to handleResponse and passes any failure other than cancellation to
 * handleError. The methods share no state beyond the injected service and need no call order. Each
 * one is an independent request keyed by a user id, a location id or a billing account id.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse

import java.util.concurrent.CancellationException

import javax.inject.Inject

class BillingDataSourceImpl @Inject constructor(private val service: EliqApi): BaseDataSource(), BillingDataSource {
    override suspend fun getUserBillingAccounts(userId: Int): ApiResult<Array<BillingAccount>> {
        return try {
            val response = service.getUserBillingAccounts(userId)
            handleResponse(response)
        }catch (ce: CancellationException){
            // Cancellation is rethrown so that a cancelled coroutine stays cancelled instead of
            // turning into an error result. This clause must stay before the Throwable catch,
            // because Throwable would otherwise match it first.
            throw ce
        }catch (e: Throwable){
            handleError(e)
        }
    }

    override suspend fun getLocationBillingAccounts(locationId: Int): ApiResult<Array<BillingAccount>> {
        return try {
            val response = service.getLocationBillingAccounts(locationId)
            handleResponse(response)
        }catch (ce: CancellationException){
            throw ce
        }catch (e: Throwable){
            handleError(e)
        }
    }

    /**
     * This reads the bill delivery status for one billing account, and setBillDeliveryStatus below
     * writes it from a request body.
     */
    override suspend fun fetchBillDeliveryStatus(billing_account_id: String): ApiResult<BillDeliveryStatusResponse>
    = try {
        val response = service.getBillDeliveryStatus(billing_account_id)
        handleResponse(response)
    } catch (e: CancellationException) {
        throw e
    }catch (e: Throwable){
        handleError(e)
    }

    override suspend fun setBillDeliveryStatus(body: BillDeliveryStatusRequestBody): ApiResult<BillDeliveryStatusRequestResponse>
    = try {
        val response = service.setBillDeliveryStatus(data = body)
        handleResponse(response)
    } catch (e: CancellationException) {
        throw e
    }catch (e: Throwable){
        handleError(e)
    }

    override suspend fun fetchPaymentMethods(billing_account_id: String)
            : ApiResult<List<PaymentMethod>> = try {
        val response = service.getPaymentMethods(billing_account_id)
        handleResponse(response)
    }catch (ce: CancellationException){
        throw ce
    }catch (e: Throwable){
        handleError(e)
    }

    override suspend fun getTransactions(billingAccountId: String, transaction: String, limit: Int?)
            : ApiResult<List<BillingInvoice>> = try {
        // A null limit becomes 1, so getTransactions(id, t, null) asks for a single entry. The
        // service takes the limit before the transaction filter, which is the reverse of this
        // method's parameter order.
        handleResponse(service.getFilteredTransactions(billingAccountId, limit ?: 1, transaction))
    }catch (ce: CancellationException){
        throw ce
    }catch (e: Throwable){
        handleError(e)
    }
}
