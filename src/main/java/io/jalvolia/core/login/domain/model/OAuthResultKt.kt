/*
 * Turns every OAuth result into a non-null analytics event, because the when covers all three
 * subclasses of the sealed class. Both error kinds become failed-login events, and a success
 * becomes a new-ticket event.
 */
package io.jalvolia.core.login.domain.model

import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.EliqFailedLogin
import io.jalvolia.analytics.events.EliqNewTicket

fun OAuthResult.toAnalyticsEvent(): AnalyticsEvent {

    return when (this) {
        is OAuthResult.ErrorApi -> EliqFailedLogin(
            errorType = data.type,
            errorTypeDetailed = data.transactionId,
            errorCategory = data.category,
            errorMessage = data.message,
            errorMessageDetailed = data.description,
        )
        is OAuthResult.ErrorGeneral -> EliqFailedLogin(
            errorType = "java exception",
            errorTypeDetailed = "",
            errorCategory = "",
            errorMessage = exception.message ?: "",
            errorMessageDetailed = exception.cause?.toString() ?: "",
        )
        is OAuthResult.Success -> EliqNewTicket(
            ticketId = ticket.id,
        )
    }
}
