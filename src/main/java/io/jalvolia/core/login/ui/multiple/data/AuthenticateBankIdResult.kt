/*
 * Holds the result of starting a BankID login, either the server's auth response or an API error,
 * and maps each case to one analytics event: a failed login carrying the error's type, transaction
 * id, category, message and description, or a new ticket.
 */
package io.jalvolia.core.login.ui.multiple.data

import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.EliqFailedLogin
import io.jalvolia.analytics.events.EliqNewTicket
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.error.ApiError

sealed class AuthenticateBankIdResult {
    data class Success(val data: BankIdAuthResponse) : AuthenticateBankIdResult()

    /**
     * The error's transactionId is reported as the detailed error type.
     */
    data class Error(val error: ApiError) : AuthenticateBankIdResult()
}

/**
 * A started BankID order is reported as a new ticket under its order ref.
 */
fun AuthenticateBankIdResult.toAnalyticsEvent(): AnalyticsEvent = when (this) {
    is AuthenticateBankIdResult.Error -> EliqFailedLogin(
        errorType = error.type,
        errorTypeDetailed = error.transactionId,
        errorCategory = error.category,
        errorMessage = error.message,
        errorMessageDetailed = error.description,
    )
    is AuthenticateBankIdResult.Success -> EliqNewTicket(
        ticketId = data.orderRef,
    )
}
