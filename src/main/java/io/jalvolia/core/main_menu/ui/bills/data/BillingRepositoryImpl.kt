/*
 * Fetches a user's billing accounts, payment methods, bill delivery settings, invoices, balances
 * and payment URLs by combining the local user and billing-account tables with remote data
 * sources. Account lookups read the cached accounts first and call the backend only when that
 * cache is empty, then replace the cache with the response. Delivery status results are posted
 * into the app-wide AppData.Invoices LiveData, while balance and invoice results are emitted into
 * flows held by this instance, which callers observe through the getters. Reading or writing the
 * delivery status depends on at least one billing account already being cached, because both use
 * the first stored account.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.main_menu.ui.settings.billing_detail.PaymentMethodResult
import io.jalvolia.core.main_menu.ui.top_up.data.GetBalanceUseCase
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.billing.BillDeliveryStatus
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.toRemote
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse
import io.jalvolia.network.service.remote.error.ApiError

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.ResponseBody

class BillingRepositoryImpl @Inject constructor(
    private val billingDataSource: BillingDataSource,
    private val homeDataSource: HomeDataSource,
    private val billingAccountsDAO: BillingAccountsDAO,
    private val userDAO: UserDAO,
    private val getBillsTabUseCase: GetBillsTabUseCase,
    private val getBalance : GetBalanceUseCase
) : BillingRepository {

    // Billing Response
    private val backendUpdateResponse = MutableLiveData<BillingRepository.UpdateStatus>()
    /**
     * Built with default settings, so there is no replay: collectors only receive values emitted
     * after they start collecting.
     */
    private val _transactionData = MutableSharedFlow<TransactionsData>().apply {
        tryEmit(TransactionsData.Loading)
    }
    /**
     * Starts as Loading(true), so a new collector gets a value at once and afterwards the latest
     * balance result.
     */
    private val _accountBalanceData = MutableStateFlow<AccountBalanceData>(AccountBalanceData.Loading(true))

    /**
     * Returns NoUserId when no user is stored, the first cached account when the cache has any,
     * and otherwise the first account from the backend.
     */
    override suspend fun fetchFirstBillingAccountId(): BillingAccountIdResult {
        userDAO.getUser()?.let { user ->
            val userId = user.id
            //check for stored billing accounts for this user
            billingAccountsDAO.get().apply {
                // A non-empty cache returns early, so this method never refreshes accounts that
                // are already stored.
                if (isNotEmpty()) {
                    return BillingAccountIdResult.Success(this.first().id, user.id)
                }
            }

            // Both a SuccessEmpty result and a successful but empty array end as an Error with the
            // message "empty body".
            return when (val result = billingDataSource.getUserBillingAccounts(userId)) {
                is ApiResult.SuccessEmpty ->
                    BillingAccountIdResult.Error(ApiError(message = "empty body"))

                is ApiResult.Error -> BillingAccountIdResult.Error(result.error)
                is ApiResult.Success -> {
                    when {
                        result.data.isNotEmpty() -> {
                            // Deleting before inserting leaves the cache holding exactly the
                            // fetched accounts. For example, a response of [A, B] replaces
                            // whatever was stored with A and B.
                            withContext(Dispatchers.IO) {
                                billingAccountsDAO.apply {
                                    delete()
                                    insert(*result.data)
                                }
                            }
                            // Uses the first element of the response, so [A, B] gives
                            // Success(A.id, userId).
                            BillingAccountIdResult.Success(result.data.first().id, userId)
                        }
                        else -> BillingAccountIdResult.Error(ApiError(message = "empty body"))
                    }
                }
            }
        } ?: return BillingAccountIdResult.NoUserId
    }

    /**
     * Follows the same cache-then-remote order as fetchFirstBillingAccountId but returns every
     * account. A SuccessEmpty result reports "empty response", while an empty array reports "empty
     * body".
     */
    override suspend fun fetchUserBillingAccounts(): BillingAccountIdResult {
        userDAO.getUser()?.let { user ->
            val userId = user.id

            //check for stored billing accounts for this user
            billingAccountsDAO.get().apply {
                if (isNotEmpty())
                    // Converts the cached array into a List for SuccessAll.
                    return BillingAccountIdResult.SuccessAll(this.toList())
            }

            return when (val result = billingDataSource.getUserBillingAccounts(userId)) {
                is ApiResult.SuccessEmpty -> BillingAccountIdResult.Error(
                    ApiError(message = "empty response")
                )

                is ApiResult.Error -> BillingAccountIdResult.Error(result.error)
                is ApiResult.Success -> {
                    when {
                        result.data.isEmpty() -> {
                            BillingAccountIdResult.Error(ApiError(message = "empty body"))
                        }
                        else -> {
                            withContext(Dispatchers.IO) {
                                billingAccountsDAO.apply {
                                    delete()
                                    insert(*result.data)
                                }
                            }

                            // The list is built from the response array, not re-read from the
                            // database after the insert.
                            BillingAccountIdResult.SuccessAll(result.data.toList())
                        }
                    }
                }
            }
        } ?: return BillingAccountIdResult.NoUserId
    }

    /**
     * Maps the remote result directly and does not read or write the cache. A SuccessEmpty result
     * becomes an Error.
     */
    override suspend fun fetchPaymentMethod(billingAccountId: String): PaymentMethodResult {
        return when (val result = billingDataSource.fetchPaymentMethods(billingAccountId)) {
            is ApiResult.Error -> PaymentMethodResult.Error(result.error)
            is ApiResult.Success -> {
                PaymentMethodResult.Success(result.data)
            }
            is ApiResult.SuccessEmpty -> PaymentMethodResult.Error(ApiError(message = "empty body"))
        }
    }

    /**
     * Does nothing unless the bills tab header features include BILL_SETTINGS and an account is
     * cached. Error and empty results leave the AppData values unchanged.
     */
    override suspend fun fetchBillDeliveryStatusRemote() {
        val headerFeatures = getItemBlocks().headerFeatures
        if (headerFeatures.none { it == CardFeature.BILL_SETTINGS }) return
        val billingAccountId = billingAccountsDAO.get().firstOrNull()?.id
            ?: return

        when (val result = billingDataSource.fetchBillDeliveryStatus(billingAccountId)) {
            is ApiResult.Error -> {}
            is ApiResult.Success -> result.data.toDomain()
                .apply {
                    // postValue lets this run on any thread. Each of the three values is posted
                    // separately, so observers may see them update one at a time.
                    AppData.Invoices.billingType.postValue(billingType)
                    AppData.Invoices.email.postValue(email)
                    AppData.Invoices.suggestedEmail.postValue(suggestedEmail)
                }
            is ApiResult.SuccessEmpty -> {}
        }
    }

    /**
     * Sends the chosen delivery type and email for the first cached account, then publishes OK or
     * ERROR through backendUpdateResponse.
     */
    override suspend fun setBillDeliveryStatusRemote(
        type: BillDeliveryType?,
        email: String?
    ) {
        // If either argument is null it returns without posting any update status.
        if (type == null || email == null) return

        // first() throws NoSuchElementException when no billing account is cached, so the cache
        // must be filled before this is called.
        val body = BillDeliveryStatusRequestBody(
            billingAccountId = billingAccountsDAO.get().first().id,
            billDeliveryType = type.toRemote(),
            email = email
        )

        // The mapper below counts SuccessEmpty as OK, so an empty success response is treated as a
        // completed update.
        billingDataSource.setBillDeliveryStatus(body).toDomain()
            .apply {
                // On success the new type is posted at once, and the remote status is fetched
                // again to refresh the email and suggested email.
                if (this == BillingRepository.UpdateStatus.OK) {
                    AppData.Invoices.billingType.postValue(type)
                    fetchBillDeliveryStatusRemote()
                }
                // Because the re-fetch suspends, observers receive OK only after that refresh call
                // returns.
                backendUpdateResponse.postValue(this)
            }
    }

    // -- Controls --
    override suspend fun getInvoiceUrl(
        billingAccountId: String,
        invoice_id: String
    ): ApiResult<ResponseBody> = homeDataSource.getInvoiceUrl(billingAccountId, invoice_id)

    override suspend fun getInvoiceBreakdownUrl(
        billingAccountId: String,
        invoice_id: String,
        breakdownKey: String
    ): ApiResult<ResponseBody> =
        homeDataSource.getInvoiceBreakdownUrl(billingAccountId, invoice_id, breakdownKey)

    /**
     * Exposes the app-wide LiveData, so every observer shares one value.
     */
    override fun getBillingType(): LiveData<BillDeliveryType> =
        AppData.Invoices.billingType

    /**
     * Changes only the local value; nothing is sent to the backend.
     */
    override fun setBillingType(type: BillDeliveryType) {
        AppData.Invoices.billingType.postValue(type)
    }

    override fun getEmail(): LiveData<String> =
        AppData.Invoices.email

    override fun getSuggestedEmail(): LiveData<String> =
        AppData.Invoices.suggestedEmail

    /**
     * Carries the result of the last setBillDeliveryStatusRemote call that reached the backend.
     */
    override fun getUpdateStatusResponse(): LiveData<BillingRepository.UpdateStatus> =
        backendUpdateResponse

    /**
     * Resets the status to NONE so an observer does not act on the previous OK or ERROR a second
     * time.
     */
    override fun clearUpdateStatus() = backendUpdateResponse.postValue(
        BillingRepository.UpdateStatus.NONE
    )

    // -- Mappers -------------------------------------------------------------------------------------------------------------------

    private fun BillDeliveryStatusResponse.toDomain() =
        BillDeliveryStatus(
            billingType = when (billDeliveryType) {
                "paper" -> BillDeliveryType.PAPER
                "email" -> BillDeliveryType.DIGITAL
                else -> BillDeliveryType.NONE
            },
            email = emailAddress,
            suggestedEmail = suggestedEmailAddress
        )

    /**
     * Maps the update call's result to a status: only ApiResult.Error gives ERROR, and both
     * success variants give OK.
     */
    private fun ApiResult<BillDeliveryStatusRequestResponse>.toDomain(): BillingRepository.UpdateStatus {
        return when (this) {
            is ApiResult.Error -> BillingRepository.UpdateStatus.ERROR
            is ApiResult.Success -> BillingRepository.UpdateStatus.OK
            is ApiResult.SuccessEmpty -> BillingRepository.UpdateStatus.OK
        }
    }

    // home functionality
    override suspend fun fetchAccountBalance(billingAccountId: String) {
        // The result goes into the balance StateFlow instead of being returned. A SuccessEmpty
        // result is turned into an Error described as "No content".
        when (val result = getBalance.invoke(billingAccountId)) {
            is ApiResult.Error -> _accountBalanceData.emit(AccountBalanceData.Error(result.error))
            is ApiResult.Success -> _accountBalanceData.emit(
                AccountBalanceData.Success(
                    result.data
                )
            )
            is ApiResult.SuccessEmpty -> _accountBalanceData.emit(
                AccountBalanceData.Error(
                    ApiError(description = "No content")
                )
            )
        }
    }

    override suspend fun fetchBills(billingAccountId: String) {
        // Invoices are emitted into the shared flow, which suspends until current collectors
        // accept them. SuccessEmpty becomes an Error described as "empty response".
        when (val result = homeDataSource.getInvoices(billingAccountId)) {
            is ApiResult.Error -> _transactionData.emit(TransactionsData.Error(result.error))
            is ApiResult.Success -> _transactionData.emit(TransactionsData.Success(result.data))
            is ApiResult.SuccessEmpty -> _transactionData.emit(
                TransactionsData.Error(
                    ApiError(description = "empty response")
                )
            )
        }
    }

    /**
     * Unlike balance and invoices, the payment URL result is returned to the caller directly
     * rather than emitted into a flow.
     */
    override suspend fun fetchPaymentURL(billingAccountId: String): PaymentUrlData {
        return when (val result = homeDataSource.getPaymentUrl(billingAccountId)) {
            is ApiResult.Error -> PaymentUrlData.Error(result.error)
            is ApiResult.Success -> PaymentUrlData.Success(result.data)
            is ApiResult.SuccessEmpty -> PaymentUrlData.Error(ApiError(description = "Empty response"))
        }
    }

    /**
     * Exposes the mutable shared flow only through its read-only Flow type.
     */
    override fun getTransactionsData(): Flow<TransactionsData> {
        return _transactionData
    }

    override fun getAccountBalanceData(): StateFlow<AccountBalanceData> {
        return _accountBalanceData
    }

    /**
     * fetchBillDeliveryStatusRemote reads the header features from here to decide whether to call
     * the backend.
     */
    override fun getItemBlocks(): BillsTabFeatures {
        return getBillsTabUseCase.invoke()
    }

    override fun getBillingAccountsFlow(): Flow<Array<BillingAccount>> {
        // The DAO method's name indicates a flow that filters repeated identical account arrays.
        return billingAccountsDAO.getBillingAccountFlowDistinct()
    }

    override fun getFirstBillingAccountId(): String {
        // Reads only the cache and makes no network call. With no cached account it returns an
        // empty string instead of null.
        return billingAccountsDAO.get().firstOrNull()?.id.orEmpty()
    }
}
