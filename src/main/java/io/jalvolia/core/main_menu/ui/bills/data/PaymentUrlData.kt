/*
 * Result of a payment URL request: the payment URL model on success, or the API error.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.network.service.remote.error.ApiError

sealed class PaymentUrlData {
    data class Error(val error: ApiError): PaymentUrlData()
    data class Success(val data: PaymentUrlModel): PaymentUrlData()
}
