package io.jalvolia.core.login.data

import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.network.service.NoInternetException
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.error.ApiError

/**
 * Rebuilds a NoInternetException when the type field carries that class's name, so callers can
 * tell offline failures from server errors by type.
 */
private fun ApiError.toError():Any {
    return if(this.type == NoInternetException::class.java.name) NoInternetException(message) else ApiError(type,category,transactionId,message,description)
}

private fun TokenResponse.toDomain() =
    TokenResult.Success(userId, this.token.accessToken, this.token.refreshToken, this.token.refreshTokenExpiresIn)

private fun OAuthResponse.toDomain() = OAuthResult.Success(this.redirectUrl, this.ticket)
private fun io.jalvolia.network.service.remote.auth.Ticket.toDomain() = Ticket(this.id, this.status, this.payload)

/**
 * Offline failures become the general result and server errors the API result.
 */
internal fun ApiError.toDomainError() =
    when(val ex = this.toError()) {
        is NoInternetException -> OAuthResult.ErrorGeneral(ex)
        is ApiError -> OAuthResult.ErrorApi(ex)
        else -> OAuthResult.ErrorGeneral(Exception("Unknown error"))
    }

internal fun ApiError.toDomainBankIdError() =
    when(val ex = this.toError()) {
        is NoInternetException -> BankIdTicketResult.ErrorGeneral(ex)
        is ApiError -> BankIdTicketResult.ErrorApi(ex)
        else -> BankIdTicketResult.ErrorGeneral(Exception("Unknown error"))
    }
