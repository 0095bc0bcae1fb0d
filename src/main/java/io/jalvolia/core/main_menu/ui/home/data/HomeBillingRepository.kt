/*
 * Contract that pairs observable billing data with suspending fetches. Callers read
 * invoiceStatement, locationBillingAccount, accountBalanceData and itemBlocks, and trigger loading
 * through the fetch methods.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface HomeBillingRepository {
    val invoiceStatement: Flow<TransactionsData>
    val locationBillingAccount: Flow<BillingAccount>
    /**
     * Because this is a StateFlow, it always holds a current balance that can be read through
     * value without collecting.
     */
    val accountBalanceData: StateFlow<AccountBalanceData>
    val itemBlocks: BillsTabFeatures

    suspend fun fetchLocationBillingAccount(locationId: Int)
    suspend fun fetchAccountBalance(billingAccountId: String)
    suspend fun fetchBills(billingAccountId: String)
    suspend fun fetchInvoiceStatement(billingAccountId: String)
}
