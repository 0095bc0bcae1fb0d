/*
 * Forwards HomeBillingRepository's balance and invoice statement flows. Both properties are
 * getters, so each read asks the repository for the flow again rather than keeping one taken at
 * construction.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLocationBillsUseCaseImpl @Inject constructor(
    private val homeBillingRepository: HomeBillingRepository,
) : GetLocationBillsUseCase {
    override val accountBalance: Flow<AccountBalanceData>
        get() = homeBillingRepository.accountBalanceData

    override val invoicesStatement: Flow<TransactionsData>
        get() = homeBillingRepository.invoiceStatement
}
