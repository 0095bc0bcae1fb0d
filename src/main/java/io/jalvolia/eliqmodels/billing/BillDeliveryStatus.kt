/*
 * Pairs a bill delivery type with an optional current email and suggested email.
 */
package io.jalvolia.eliqmodels.billing

data class BillDeliveryStatus(
        val billingType: BillDeliveryType,
        val email: String?,
        val suggestedEmail: String?
        )
