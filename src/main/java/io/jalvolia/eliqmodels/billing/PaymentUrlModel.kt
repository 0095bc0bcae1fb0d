/*
 * Wraps a single nullable link, so callers must handle a missing URL.
 */
package io.jalvolia.eliqmodels.billing

data class PaymentUrlModel(
        val link: String?
)
