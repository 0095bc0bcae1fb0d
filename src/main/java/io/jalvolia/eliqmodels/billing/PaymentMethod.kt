/*
 * Describes a payment method with three permission flags, a nullable id and issuer, a Property
 * list and a required type.
 */
package io.jalvolia.eliqmodels.billing

data class PaymentMethod(
        val id: String?,
        val is_deletable: Boolean,
        val is_editable: Boolean,
        val is_enabled: Boolean,
        val issuer: String?,
        val properties: List<Property>,
        val type: String,
)
