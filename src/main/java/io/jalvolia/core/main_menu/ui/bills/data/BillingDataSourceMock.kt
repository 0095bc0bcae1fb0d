/*
 * Serves fixed billing data after an artificial delay instead of calling a server, and simulates a
 * server that applies a bill delivery change only after a while. setBillDeliveryStatus stores the
 * requested type and email as a pending response and records when it becomes due.
 * fetchBillDeliveryStatus promotes the pending response to the current one only once that time has
 * passed, so reads in between still return the old settings. The account and payment-method calls
 * return constant values with no delay.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.eliqmodels.billing.Property
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse
import kotlinx.coroutines.delay

/**
 * apiDelayMs is the wait inside each call that uses delay; apiDelayChangingValueMs is how long
 * after a set the new settings appear; defaultPaper picks the starting delivery type.
 */
class BillingDataSourceMock(private val apiDelayMs: Long = 1000L, private val apiDelayChangingValueMs: Long = 5000L, defaultPaper: Boolean) : BaseDataSource(), BillingDataSource {

    // Time (ms) after which the pending newResponse becomes current; 0 means nothing is pending.
    private var newResponseAfter: Long = 0L
    /**
     * With defaultPaper true the type is "paper" and emailAddress is null; otherwise the type is
     * "email" and an address is set.
     */
    private var currentResponse = BillDeliveryStatusResponse(id = "1", billDeliveryType = if (defaultPaper) "paper" else "email", suggestedEmailAddress = "suggested@mail.example", emailAddress = if (defaultPaper) null else "currentMail@mail.example")
    /**
     * Starts equal to the current response, so nothing differs until a set call.
     */
    private var newResponse = currentResponse.copy()

    override suspend fun getUserBillingAccounts(userId: Int): ApiResult<Array<BillingAccount>> {
        return ApiResult.Success(
            arrayOf(
                BillingAccount(
                    "1",
                    "1",
                    "1",
                    null
                )
            )
        )
    }

    override suspend fun getLocationBillingAccounts(locationId: Int): ApiResult<Array<BillingAccount>> {
        return ApiResult.Success(
            arrayOf(
                BillingAccount(
                    "1",
                    "1",
                    "1",
                    null
                )
            )
        )
    }

    override suspend fun fetchBillDeliveryStatus(billing_account_id: String): ApiResult<BillDeliveryStatusResponse> {
        delay(apiDelayMs)
        // Example with the default 5000 ms: a set at t=10000 is due at 15000, so a fetch at 14000
        // still returns the old value and a fetch at 16000 swaps it in and clears the due time.
        // The strict comparison means a fetch at exactly 15000 does not swap yet.
        if (newResponseAfter > 0L && System.currentTimeMillis() > newResponseAfter) {
            currentResponse = newResponse.copy()
            newResponseAfter = 0L
        }
        return ApiResult.Success(currentResponse)
    }

    override suspend fun setBillDeliveryStatus(body: BillDeliveryStatusRequestBody): ApiResult<BillDeliveryStatusRequestResponse> {
        delay(apiDelayMs)
        // Each call overwrites the due time, so a second set restarts the wait and replaces the
        // pending value.
        newResponseAfter = System.currentTimeMillis() + (apiDelayChangingValueMs)
        // The pending value is built from the current response, so id and suggestedEmailAddress
        // carry over and only type and email change.
        newResponse = currentResponse.copy(
            billDeliveryType = body.billDeliveryType,
            emailAddress = body.email
        )
        return ApiResult.Success(
            BillDeliveryStatusRequestResponse(
                billDeliveryType = body.billDeliveryType,
                brand = "mock",
                name = "mock",
                description = "mock",
                image = "mock"
            )
        )
    }

    /**
     * Returns at once with no delay, unlike the delivery-status calls.
     */
    override suspend fun fetchPaymentMethods(billing_account_id: String): ApiResult<List<PaymentMethod>> {
        return ApiResult.Success(
            listOf(
                PaymentMethod(
                    id = "",
                    is_deletable = false,
                    is_editable = false,
                    is_enabled = true,
                    issuer = "",
                    properties = listOf(Property("", "")),
                    type = ""
                )
            )
        )
    }

    /**
     * All arguments are ignored; the result is always an empty list after the delay.
     */
    override suspend fun getTransactions(billingAccountId: String, transaction: String, limit: Int?): ApiResult<List<BillingInvoice>> {
        delay(apiDelayMs)
        return ApiResult.Success(emptyList())
    }
}
