/*
 * Suspending callback that copies account balance results into the home cards view model.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData

internal class AccountBalanceDataHandler(private val homeFragment: HomeFragment) :
    suspend (AccountBalanceData) -> Unit {
    override suspend fun invoke(data: AccountBalanceData) {
        when (data) {
            is AccountBalanceData.Success -> {
                homeFragment.homeCardsViewModel.addAccountBalanceData(data.accountBalance)
            }
            else -> {
                // Any non-Success variant passes null, so failures reach the view model as an
                // absent balance.
                homeFragment.homeCardsViewModel.addAccountBalanceData(null)
            }
        }
    }
}
