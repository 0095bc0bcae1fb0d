/*
 * Exposes invoice transactions as a Flow and the account balance as a StateFlow, whose latest
 * value may be null.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface GetBillsUseCase {
    fun getInvoices(): Flow<TransactionsData>

    fun getAccountBalance(): StateFlow<AccountBalanceData?>
}
