/*
 * Declares the suspend network calls for billing: accounts by user id or by location id, reading
 * and setting bill delivery status, payment methods, and an account's transactions. Each call
 * wraps its payload in ApiResult, whose Success, Error and SuccessEmpty cases the caller has to
 * handle.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse

interface BillingDataSource {
    suspend fun getUserBillingAccounts(userId: Int): ApiResult<Array<BillingAccount>>

    suspend fun getLocationBillingAccounts(locationId: Int): ApiResult<Array<BillingAccount>>

    /**
     * Billing account ids are strings, unlike the Int user and location ids.
     */
    suspend fun fetchBillDeliveryStatus(billing_account_id: String): ApiResult<BillDeliveryStatusResponse>

    suspend fun setBillDeliveryStatus(body: BillDeliveryStatusRequestBody): ApiResult<BillDeliveryStatusRequestResponse>

    suspend fun fetchPaymentMethods(billing_account_id: String): ApiResult<List<PaymentMethod>>

    suspend fun getTransactions(billingAccountId: String, transaction: String, limit: Int?): ApiResult<List<BillingInvoice>>
}
