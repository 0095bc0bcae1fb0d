/*
 * Outcome of a magic-link request: a traditional-login error, a general error, or the email with
 * its ticket.
 */
package io.jalvolia.core.login.domain.model

import io.jalvolia.eliqmodels.common.Ticket

sealed class MagicLinkTicketResult {
    data object ErrorTraditionalNotSupported : MagicLinkTicketResult()
    data object ErrorGeneral : MagicLinkTicketResult()
    data class Success(val email: String, val ticket: Ticket) : MagicLinkTicketResult()
}
