/*
 * Email string paired with the auth Ticket from the same package.
 */
package io.jalvolia.network.service.remote.auth

data class MagicLinkResponse(
    val email: String,
    val ticket: Ticket,
)
