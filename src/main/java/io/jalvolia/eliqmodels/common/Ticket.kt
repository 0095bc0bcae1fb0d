/*
 * Ticket with id and status, whose nested Payload, with an optional error_code, the auth Ticket
 * also reuses.
 */
package io.jalvolia.eliqmodels.common

data class Ticket(
    val id: String,
    val status: String,
    val payload: Payload?,
) {
    data class Payload(
        val error_code: String?,
    )
}
