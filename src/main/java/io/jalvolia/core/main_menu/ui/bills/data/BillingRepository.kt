/*
 * Defines what the bills screens can ask of the billing data layer: suspend fetch calls and
 * getters that expose data as LiveData, Flow or StateFlow. Methods such as fetchAccountBalance and
 * fetchBills return nothing, so callers read their results through the paired getter instead.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import androidx.lifecycle.LiveData
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.main_menu.ui.settings.billing_detail.PaymentMethodResult
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.ResponseBody

interface BillingRepository {

    /**
     * Outcome of the last delivery-status update, read through getUpdateStatusResponse.
     */
    enum class UpdateStatus {
        NONE, OK, ERROR
    }

    fun getUpdateStatusResponse(): LiveData<UpdateStatus>
    fun clearUpdateStatus()
    suspend fun fetchBillDeliveryStatusRemote()
    /**
     * Both arguments are nullable, so a caller may send only one of them.
     */
    suspend fun setBillDeliveryStatusRemote(type: BillDeliveryType?, email: String?)
    fun getEmail(): LiveData<String>
    fun getSuggestedEmail(): LiveData<String>
    fun getItemBlocks(): BillsTabFeatures


    suspend fun fetchUserBillingAccounts(): BillingAccountIdResult
    fun getFirstBillingAccountId(): String
    suspend fun fetchFirstBillingAccountId(): BillingAccountIdResult
    fun getBillingAccountsFlow(): Flow<Array<BillingAccount>>

    suspend fun fetchPaymentURL(billingAccountId: String): PaymentUrlData

    suspend fun fetchPaymentMethod(billingAccountId: String): PaymentMethodResult

    fun getBillingType(): LiveData<BillDeliveryType>
    fun setBillingType(type: BillDeliveryType)
    /**
     * Gives back the raw response body inside ApiResult rather than a parsed model.
     */
    suspend fun getInvoiceUrl(
        billingAccountId: String,
        invoice_id: String
    ): ApiResult<ResponseBody>


    suspend fun getInvoiceBreakdownUrl(
        billingAccountId: String,
        invoice_id: String,
        breakdownKey: String
    ): ApiResult<ResponseBody>



    suspend fun fetchAccountBalance(billingAccountId: String)
    /**
     * The value is nullable, so observers must handle null before any balance exists.
     */
    fun getAccountBalanceData(): StateFlow<AccountBalanceData?>

    suspend fun fetchBills(billingAccountId: String)
    fun getTransactionsData(): Flow<TransactionsData>


}
