/*
 * Read-only flows of the location's account balance and invoice statement; unlike GetBillsUseCase,
 * the balance is a plain, non-nullable Flow.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import kotlinx.coroutines.flow.Flow

interface GetLocationBillsUseCase {
    val accountBalance: Flow<AccountBalanceData>

    val invoicesStatement: Flow<TransactionsData>
}
