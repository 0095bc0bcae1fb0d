/*
 * Pushes only the first transaction of a Success result to the home cards view model. A Success
 * whose list is empty or starts with null, or any other result variant, sends null instead.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData

internal class TransactionsDataHandler(private val homeFragment: HomeFragment) :
    suspend (TransactionsData) -> Unit {
    override suspend fun invoke(data: TransactionsData) {
        when {
            data is TransactionsData.Success && data.data.firstOrNull() != null -> {
                homeFragment.homeCardsViewModel.addTransactionData(data.data.first())
            }
            else -> {
                homeFragment.homeCardsViewModel.addTransactionData(null)
            }
        }
    }
}
