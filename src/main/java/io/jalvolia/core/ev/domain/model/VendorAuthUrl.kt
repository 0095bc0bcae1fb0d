/*
 * Pairs a vendor authorization URL with the ticket ID that goes with it.
 */
package io.jalvolia.core.ev.domain.model

data class VendorAuthUrl(
    val url: String,
    val ticketId: String
)
