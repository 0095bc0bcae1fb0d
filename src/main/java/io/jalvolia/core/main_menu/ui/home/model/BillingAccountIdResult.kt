/*
 * Sealed outcomes of a billing-account lookup, so a `when` over them can handle every case without
 * an else branch.
 */
package io.jalvolia.core.main_menu.ui.home.model

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.remote.error.ApiError

sealed class BillingAccountIdResult {
    data class Success(val accountId: String, val userId: Int) : BillingAccountIdResult()
    data class SuccessAll(val billingAccounts: List<BillingAccount>) : BillingAccountIdResult()
    data class Error(val data: ApiError) : BillingAccountIdResult()
    /**
     * A singleton with no payload, kept apart from Error, which wraps an ApiError.
     */
    object NoUserId : BillingAccountIdResult()
}
