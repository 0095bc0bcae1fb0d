/*
 * Redirect URL paired with an auth network Ticket, with the field names kept in snake_case.
 */
package io.jalvolia.eliqmodels.login

import io.jalvolia.network.service.remote.auth.Ticket

data class SignUpUrlResponse(
    val redirect_url: String,
    val ticket: Ticket,
)
