/*
 * Billing contact name, email and address, each of which may be null.
 */
package io.jalvolia.eliqmodels.billing

data class BillingDetails(
    val name: String?,
    val email: String?,
    val address: String?,
)
