/*
 * Maps a magic-link ticket result to an optional analytics event. A general error becomes a
 * failed-login event with a fixed type and empty details, and a success becomes a new-ticket event
 * keyed by the ticket id.
 */
package io.jalvolia.core.login.domain.model

import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.EliqFailedLogin
import io.jalvolia.analytics.events.EliqNewTicket

fun MagicLinkTicketResult.toAnalyticsEvent(): AnalyticsEvent? {
    return when (this) {
        is MagicLinkTicketResult.ErrorGeneral -> EliqFailedLogin(
            errorType = "Login error",
            errorTypeDetailed = "",
            errorCategory = "",
            errorMessage = "",
            errorMessageDetailed = "",
        )
        is MagicLinkTicketResult.Success -> EliqNewTicket(
            ticketId = ticket.id,
        )
        // No event exists for this case, so the function returns a nullable type and callers must
        // handle null.
        MagicLinkTicketResult.ErrorTraditionalNotSupported -> null
    }
}
