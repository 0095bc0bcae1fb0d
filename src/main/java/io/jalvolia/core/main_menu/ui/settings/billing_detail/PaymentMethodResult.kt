/*
 * Outcome of one payment method fetch: either the methods found, possibly none, or the ApiError.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail

import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.network.service.remote.error.ApiError

sealed class PaymentMethodResult {
    data class Success(val data: List<PaymentMethod>) : PaymentMethodResult()
    data class Error(val error: ApiError) : PaymentMethodResult()
}
