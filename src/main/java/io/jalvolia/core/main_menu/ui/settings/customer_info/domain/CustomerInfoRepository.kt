/*
 * Contract pairing suspending customer-info loading with a plain synchronous billing-account
 * lookup.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.domain

import io.jalvolia.eliqmodels.billing.BillingAccount

interface CustomerInfoRepository {
    suspend fun getCustomerInfo(billingAccountId: String?): CustomerInfoResult
    fun getBillingAccounts(): List<BillingAccount>
}
