/*
 * Represents the outcome of a ticket lookup: a ticket id, a general error, or a separate not-found
 * error, whose messages may be null.
 */
package io.jalvolia.core.login.domain.model

sealed class TicketResult {

    data class Success(
        val ticketId: String
    ) : TicketResult()

    data class Error(
        val errorMessage: String?
    ) : TicketResult()

    data class ErrorTicketNotFound(
        val errorMessage: String?
    ) : TicketResult()

}
