/*
 * Supplies billing data to a bills screen through a State flow holding the visible invoices and a
 * header, plus one-shot shared flows for invoice document bodies, payment URL data and the
 * selected billing account. The header follows the repository's delivery type, which init collects
 * for the whole life of the ViewModel. setDefaultAccount, called directly or through
 * setFirstAccount, must run before defaultAccountId is read, because it assigns a lateinit field.
 * saveGroupTransactions builds an in-memory map of invoice groups, and changeFilter copies one
 * group into State.bills.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE

@HiltViewModel
class BillsViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val fetchBillsUseCase: FetchBillsUseCase,
    private val getBillsUseCase: GetBillsUseCase,
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
    private val appStructureRepository: AppStructureRepository
) : ViewModel() {

    /**
     * A null header means no header is shown, which is what delivery type NONE produces.
     */
    data class State(
        val bills: List<BillingInvoice> = emptyList(),
        val header: Header? = null,
    ) {

        enum class Header {
            DIGITAL,
            PAPER,
            PAYMENT
        }
    }

    /**
     * mutableMapOf keeps insertion order, so the "all" key comes first, followed by year names in
     * the order they first appear in the data; groupFilters returns keys in this order.
     */
    private val groupTransactionLocal: MutableMap<String, List<BillingInvoice>> = mutableMapOf()

    /**
     * Reading defaultAccountId before setDefaultAccount assigns this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultAccount: BillingAccount

    val state = MutableStateFlow(State())

    /**
     * With no replay or buffer, a value emitted while nothing is collecting is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val _invoiceUrl: MutableSharedFlow<ResponseBody> = MutableSharedFlow()
    val invoiceUrl: SharedFlow<ResponseBody> = _invoiceUrl

    private val _paymentURL = MutableSharedFlow<PaymentUrlData>()

    val paymentURL: Flow<PaymentUrlData> = _paymentURL

    private val _billingAccount: MutableSharedFlow<BillingAccount> = MutableSharedFlow()
    val billingAccount: Flow<BillingAccount> = _billingAccount

    val defaultAccountId: String get() {
        return defaultAccount.id
    }

    /**
     * An account is selected only when the result is SuccessAll with a non-empty list; any other
     * result leaves defaultAccount unassigned. Index 0 is read from getBillingAccountUseCase(),
     * not from this result.
     */
    fun setFirstAccount() {
        viewModelScope.launch {
            val result = billingRepository.fetchUserBillingAccounts()

            if (result is BillingAccountIdResult.SuccessAll
                && result.billingAccounts.isNotEmpty()
            ) {
                setDefaultAccount(0)
            }
        }
    }

    init {
        viewModelScope.launch {
            getBillingType()
                .asFlow()
                .collectLatest { type ->

                    val headerType =
                        when (type) {
                            BillDeliveryType.DIGITAL -> State.Header.DIGITAL
                            BillDeliveryType.PAPER -> State.Header.PAPER
                            BillDeliveryType.NONE -> null
                        }
                    state.update {
                        it.copy(header = headerType)
                    }
                }
        }
    }

    private fun getBillingType(): LiveData<BillDeliveryType> {
        return billingRepository.getBillingType()
    }

    fun fetchBillDeliveryStatusRemote() {
        viewModelScope.launch {
            billingRepository.fetchBillDeliveryStatusRemote()
        }
    }

    fun onBillingAccountChange(billingAccountId: String) {
        // Bills are cleared before the fetch starts, so the screen does not keep showing the
        // previous account's invoices; fetched data reaches the UI through invoices, not through
        // state.
        state.update {
            it.copy(bills = listOf())
        }
        viewModelScope.launch {
            fetchBillsUseCase(billingAccountId)
        }
    }

    val itemBlocks get() = billingRepository.getItemBlocks()

    fun fetchInvoiceUrl(billingAccountId: String, invoiceId: String) {
        viewModelScope.launch {
            val response = billingRepository.getInvoiceUrl(billingAccountId, invoiceId)
            if (response is ApiResult.Success) {
                _invoiceUrl.emit(response.data)
            } else {
                // Failures emit EMPTY_RESPONSE, so each request still produces one value on
                // invoiceUrl; breakdown requests share the same flow.
                _invoiceUrl.emit(EMPTY_RESPONSE)
            }
        }
    }

    fun fetchInvoiceBreakdownUrl(
        billingAccountId: String,
        invoiceId: String,
        breakdownKey: String
    ) {
        viewModelScope.launch {
            val response = billingRepository
                .getInvoiceBreakdownUrl(billingAccountId, invoiceId, breakdownKey)
            if (response is ApiResult.Success) {
                _invoiceUrl.emit(response.data)
            } else {
                _invoiceUrl.emit(EMPTY_RESPONSE)
            }
        }
    }


    fun fetchPaymentURL(billingAccountId: String) {
        onDefault {
            val paymentUrlData = billingRepository.fetchPaymentURL(billingAccountId)
            // The repository result is emitted without any success check.
            _paymentURL.emit(paymentUrlData)
        }
    }

    fun setDefaultAccount(position: Int) {
        // position indexes the use case's account list; a value out of range throws
        // IndexOutOfBoundsException. The field is assigned before the emission is started.
        defaultAccount = getBillingAccountUseCase()[position]
        onDefault { _billingAccount.emit(defaultAccount) }
    }

    /**
     * @param allTranslation is used as first filter and contains all values received
     * @param data is a whole list of invoices
     */
    fun saveGroupTransactions(data: List<BillingInvoice>, allTranslation: String) {

        // For example, three invoices, two from one year and one from another, give the "all"
        // label with three entries, then two year keys holding two and one.
        val dataAll = mapOf(allTranslation to data)


        val dataGrouped = data.groupBy { EliqDateTimeFormatter.getYearName(it.createdDate) }

        // The right-hand map wins on duplicate keys, so a year name equal to allTranslation would
        // replace the full list.
        val grouped = dataAll + dataGrouped
        // Clearing first drops groups left over from an earlier call.
        groupTransactionLocal.clear()
        groupTransactionLocal.putAll(grouped)

    }

    val groupFilters: List<String> get() {
        return groupTransactionLocal.keys
            .toList()
    }

    private fun getFilteredTransactions(filter: String): List<BillingInvoice> =
        groupTransactionLocal[filter] ?: emptyList()

    /**
     * Loading values are skipped, and any value that is neither Loading nor Success becomes null.
     */
    val invoices get() = getBillsUseCase.getInvoices().filterNot { it is TransactionsData.Loading }.map { (it as? TransactionsData.Success)?.data }

    val accountBalance get() = getBillsUseCase.getAccountBalance().filterNot { it is AccountBalanceData.Loading }.map { (it as? AccountBalanceData.Success)?.accountBalance }

    val dateFormat: String get() = appStructureRepository.dateFormat

    fun changeFilter(filter: String) {
        val filtered = getFilteredTransactions(filter)
        state.update {
            it.copy(bills = filtered)
        }
    }

}
