/*
 * Holds the three states of loading an account balance: a loading flag, a loaded
 * AccountBalanceModel, or an ApiError.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.network.service.AccountBalanceModel
import io.jalvolia.network.service.remote.error.ApiError

sealed class AccountBalanceData {
    data class Loading(val isLoading : Boolean): AccountBalanceData()
    data class Success(val accountBalance : AccountBalanceModel): AccountBalanceData()
    data class Error(val error: ApiError): AccountBalanceData()
}
