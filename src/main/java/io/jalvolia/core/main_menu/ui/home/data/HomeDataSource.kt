/*
 * Wraps the Eliq API calls the home screen needs for billing invoices, invoice and breakdown PDFs,
 * payment links, supply status and power-outage reports. Each method makes one suspend call on the
 * injected EliqApi and passes the response to handleResponse, so callers get an ApiResult. Any
 * thrown error goes to handleError instead, except coroutine cancellation, which is rethrown. No
 * state is shared between calls, so they can run in any order.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.supply_status.OutagesResponse
import io.jalvolia.eliqmodels.supply_status.ReportOutage
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * The only field is the injected API service, so one instance can serve every caller.
 */
class HomeDataSource @Inject constructor(
    private val service: EliqApi
) : BaseDataSource() {

    /**
     * The null defaults for limit, cursor and fuel are passed to the service as they are.
     */
    suspend fun getInvoices(
        billing_account_id: String,
        limit: Int? = null,
        cursor: String? = null,
        fuel: FuelType? = null
    ): ApiResult<List<BillingInvoice>> = try {
        handleResponse(service.getInvoices(billing_account_id, limit, cursor, fuel))
    } catch (e: Throwable) {
        // Catching Throwable would also catch cancellation, so it is rethrown here to let the
        // coroutine stop instead of returning an error result.
        if (e is CancellationException) throw e
        handleError(e)
    }

    /**
     * By default this asks for one transaction, and the type filter defaults to the single string
     * "invoice,statement,top_up".
     */
    suspend fun getFilteredTransactions(
        billing_account_id: String,
        limit: Int = 1,
        transactionType: String = listOf("invoice", "statement", "top_up").joinToString(separator = ",")
    ): ApiResult<List<BillingInvoice>> = try {
        handleResponse(
            service.getFilteredTransactions(
                billing_account_id,
                limit,
                transactionType
            )
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        handleError(e)
    }

    /**
     * The result holds the raw response body of the transaction PDF, not a URL string.
     */
    suspend fun getInvoiceUrl(
        billing_account_id: String,
        invoice_id: String
    ): ApiResult<ResponseBody> = try {
        handleResponse(
            service.getTransactionPDF(
                billing_account_id,
                invoice_id
            )
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        handleError(e)
    }

    /**
     * The breakdownKey picks which breakdown PDF of the invoice is fetched.
     */
    suspend fun getInvoiceBreakdownUrl(
        billing_account_id: String,
        invoice_id: String,
        breakdownKey: String
    ): ApiResult<ResponseBody> = try {
        handleResponse(
            service.getTransactionBreakdownPDF(
                billing_account_id,
                invoice_id,
                breakdownKey
            )
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        handleError(e)
    }

    suspend fun getPaymentUrl(
        billing_account_id: String,
    ): ApiResult<PaymentUrlModel> = try {
        handleResponse(service.getPaymentURL(billing_account_id))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        handleError(e)
    }


    suspend fun getSupplyStatus(
        accountId: String
    ): ApiResult<OutagesResponse> = try {
        handleResponse(service.getSupplyStatus(accountId))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        handleError(e)
    }

    suspend fun postReportPowerOutage(
        model: ReportOutage
    ): ApiResult<Void> = try {
        // The Void type parameter means the caller uses only the success or error outcome.
        handleResponse(service.postReportPowerOutageAsync(model))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        handleError(e)
    }

    suspend fun initPowerOutage(
        billingAccountId: String
    ): ApiResult<ApplicantInfo> = try {
        // This returns the applicant details for the given billing account.
        handleResponse(service.getInitPowerOutageAsync(billingAccountId))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        handleError(e)
    }

}
