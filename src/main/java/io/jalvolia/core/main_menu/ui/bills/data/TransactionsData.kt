/*
 * Transaction list state: a Loading marker, the list of invoices on success, or the API error on
 * failure.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.network.service.remote.error.ApiError

sealed interface TransactionsData {
    object Loading : TransactionsData
    data class Success(val data: List<BillingInvoice>) : TransactionsData
    data class Error(val error: ApiError) : TransactionsData
}
