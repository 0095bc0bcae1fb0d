/*
 * Fetches a location's billing account, the account balance, and invoices or transactions, and
 * republishes each result through a flow that the UI collects. Each fetch method calls a data
 * source or use case, wraps the ApiResult in a Success or Error state, and emits it into a private
 * mutable flow exposed read-only by the matching property. fetchBills and fetchInvoiceStatement
 * both write to the same invoice flow. The billing account id arguments come from the caller.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.top_up.data.GetBalanceUseCase
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class HomeBillingRepositoryImpl @Inject constructor(
    private val billingDataSource: BillingDataSource,
    private val homeDataSource: HomeDataSource,
    private val getBillsTabUseCase: GetBillsTabUseCase,
    private val getBalance: GetBalanceUseCase
) : HomeBillingRepository {

    /**
     * Passed as the second argument to getInvoices by fetchBills, while the fallback in
     * fetchInvoiceStatement passes a literal 1.
     */
    private val transactionLimit = 1

    /**
     * Has no replay, so results emitted while nothing is collecting are dropped. Because two fetch
     * methods emit here, collectors see whichever call finishes last as the latest value.
     */
    private val _invoiceStatement = MutableSharedFlow<TransactionsData>()
    /**
     * Starts as Loading(true) and keeps only the latest balance result, so a new collector
     * immediately receives the current state.
     */
    private val _accountBalanceData = MutableStateFlow<AccountBalanceData>(AccountBalanceData.Loading(true))
    /**
     * With replay = 2, a late collector first receives the last two accounts emitted; for example,
     * after fetches for two locations it gets both, in order.
     */
    private val billingAccount = MutableSharedFlow<BillingAccount>(replay = 2)

    override val invoiceStatement: Flow<TransactionsData>
        get() = _invoiceStatement
    override val locationBillingAccount: Flow<BillingAccount>
        get() = billingAccount

    override val accountBalanceData: StateFlow<AccountBalanceData>
        get() = _accountBalanceData

    override suspend fun fetchLocationBillingAccount(locationId: Int) {
        when (val result = billingDataSource.getLocationBillingAccounts(locationId)) {
            is ApiResult.Success -> {
                // Only the first account in the list is published. An empty list or any
                // non-success result emits nothing, so collectors keep whatever they last
                // received.
                result.data.toList().firstOrNull()?.let { billingAccount.emit(it) }
            }
            else -> {}
        }
    }

    override suspend fun fetchAccountBalance(billingAccountId: String) {
        // Results that are neither Success nor Error become a "No content" error, so a finished
        // call never leaves the state at Loading.
        when(val result = getBalance.invoke(billingAccountId)) {
            is ApiResult.Success -> {
                _accountBalanceData.emit(AccountBalanceData.Success(result.data))
            }
            is ApiResult.Error -> {
                _accountBalanceData.emit(AccountBalanceData.Error(result.error))
            }
            else -> {
                _accountBalanceData.emit(AccountBalanceData.Error(ApiError("No content")))
            }
        }
    }

    override suspend fun fetchBills(billingAccountId: String) {
        // As in fetchAccountBalance, results other than Success or Error are reported as a "No
        // content" error.
        when(val result = homeDataSource.getInvoices(billingAccountId, transactionLimit)) {
            is ApiResult.Success -> {
                _invoiceStatement.emit(TransactionsData.Success(result.data))
            }
            is ApiResult.Error -> {
                _invoiceStatement.emit(TransactionsData.Error(result.error))
            }
            else -> {
                _invoiceStatement.emit(TransactionsData.Error(ApiError("No content")))
            }
        }
    }

    /**
     * A getter with no backing field, so the use case is invoked again on every access.
     */
    override val itemBlocks: BillsTabFeatures get() = getBillsTabUseCase.invoke()

    /**
     * Get transactions to display in the billing UI
     */
    override suspend fun fetchInvoiceStatement(billingAccountId: String) {
        // Any non-success result, including an error, skips straight to the fallback below rather
        // than being emitted.
        when(val result = homeDataSource.getFilteredTransactions(billingAccountId)) {
            is ApiResult.Success ->  _invoiceStatement.emit(TransactionsData.Success(result.data))
            else -> {
                // Fall back to the transactions of the latest bill
                withContext(Dispatchers.IO) {
                    // Requests one invoice and treats the first entry as the latest bill, then
                    // loads that bill's transactions.
                    homeDataSource
                        .getInvoices(billingAccountId, 1)
                        .let { billsResult ->
                                when(billsResult) {
                                    is ApiResult.Success -> {
                                        val lastBill = billsResult.data.firstOrNull()
                                            lastBill?.let {
                                                // Passes null as the third argument.
                                                billingDataSource.getTransactions(billingAccountId, lastBill.id, null)
                                            }?.let { txnResult ->
                                                when(txnResult) {
                                                    is ApiResult.Success -> {
                                                        _invoiceStatement.emit(TransactionsData.Success(txnResult.data))
                                                    }
                                                    is ApiResult.Error -> {
                                                        _invoiceStatement.emit(TransactionsData.Error(txnResult.error))
                                                    }
                                                    ApiResult.SuccessEmpty -> {
                                                        _invoiceStatement.emit(TransactionsData.Error(ApiError("No content")))
                                                    }
                                                }
                                            } ?: run {
                                                // Reached only when the invoice list is empty, so no
                                                // bill id was available.
                                                _invoiceStatement.emit(TransactionsData.Error(ApiError("Couldn't get bills")))
                                            }
                                    }
                                    is ApiResult.Error -> {
                                        // The invoice request's own error is emitted, not the
                                        // earlier error from the filtered-transactions call.
                                        _invoiceStatement.emit(TransactionsData.Error(billsResult.error))
                                    }
                                    else -> {
                                        // Covers any invoice result that is neither Success nor
                                        // Error.
                                        _invoiceStatement.emit(TransactionsData.Error(ApiError("Couldn't fetch transactions")))
                                    }
                                }
                        }
                }
            }
        }
    }
}
