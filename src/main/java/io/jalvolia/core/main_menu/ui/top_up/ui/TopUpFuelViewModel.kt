/*
 * Turns the balance stream for one fuel type into a header state and uses that state to decide
 * whether to page in transactions. Because transactions is derived from header, both share one
 * balance subscription in viewModelScope, which starts on the first collection.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.top_up.data.GetTransactionsUseCase
import io.jalvolia.core.main_menu.ui.top_up.data.ObserveBalanceUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.network.service.AccountBalanceModel.AccountBalance
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TopUpFuelViewModel @Inject constructor(
    handle: SavedStateHandle,
    observeBalance: ObserveBalanceUseCase,
    getTransactions: GetTransactionsUseCase,
) : ViewModel() {
    /**
     * Read once through the TopUpFuelFragment companion's extension on the handle, then passed to
     * both use cases below.
     */
    private val fuel: FuelType = with(TopUpFuelFragment) { handle.fuel }

    /**
     * A failed or empty result becomes a null balance, which toItem still turns into a header.
     * Until the first emission, the header holds an item with no amount, no message and false.
     */
    internal val header: StateFlow<HeaderAdapter.Item> = observeBalance(fuel)
        .map { result -> result.takeOrNull()?.balance }
        .map(::toItem)
        .stateIn(viewModelScope, SharingStarted.Lazily, HeaderAdapter.Item(null, null, false))

    // Transactions are only loaded while the header allows showing them
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactions: Flow<PagingData<GetTransactionsUseCase.Item>> = header
        .map { it.showButtonAndTransactions }
        .distinctUntilChanged()
        .flatMapLatest {
            // distinctUntilChanged above stops repeated balance updates with the same flag from
            // restarting paging. When the flag flips, flatMapLatest cancels the previous page
            // stream.
            if (it) getTransactions(fuel) else flowOf(PagingData.empty())
        }
        .cachedIn(viewModelScope)

    /**
     * A null balance has a null status and falls to else, which gives Item("-", null, true)
     * through formatAmount.
     */
    private fun toItem(balance: AccountBalance?): HeaderAdapter.Item = when (balance?.status) {
        AccountBalance.Status.TraditionalNotSupported -> HeaderAdapter.Item(null, balance?.message, false)
        AccountBalance.Status.BalanceNotAvailable -> HeaderAdapter.Item(null, null, true)
        else -> HeaderAdapter.Item(formatAmount(balance), null, true)
    }

    private fun formatAmount(balance: AccountBalance?): String {
        return if (balance == null) {
            "-"
        } else {
            Utilities.getCurrencyFormattedValue(balance.amount, 2)
        }
    }
}
