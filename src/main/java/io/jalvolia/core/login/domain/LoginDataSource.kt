/*
 * Declares the remote calls the login flow makes: ticket lookup, magic links, token requests,
 * sign-up URL, OAuth and BankID tickets, BankID login, and fetching or patching a user. Ticket
 * lookup and magic links return a result4k Result with a FailureReason, while every other call
 * returns ApiResult, so callers handle two error shapes.
 */
package io.jalvolia.core.login.domain

import dev.forkhandles.result4k.Result

import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.FailureReason
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse

interface LoginDataSource {

    suspend fun getTicket(ticketId: String): Result<Ticket, FailureReason>
    /**
     * Email and account number are both always passed along with the LoginType, so an
     * implementation receives every field whatever the type.
     */
    suspend fun getMagicLink(
        loginEmail: String,
        loginAccountNumber: String,
        type: LoginType,
        clientId: Long
    ): Result<MagicLinkResponse, FailureReason>

    /**
     * The ticket id is sent together with the grant type, device UUID and client id to obtain a
     * TokenResponse.
     */
    suspend fun getToken(
        grantType: GrantType,
        ticketId: String,
        deviceUUID: String,
        clientId: Long
    ): ApiResult<TokenResponse>

    suspend fun getSignUpUrl(clientId: Long): ApiResult<SignUpUrlResponse>

    suspend fun getOAuthTicket(oAuthRequest: OAuthRequest): ApiResult<OAuthResponse>

    suspend fun getBankIdTicket(orderRef: String): ApiResult<BankIdTicketResponse>

    suspend fun loginBankId(request: BankIdAuthRequest): ApiResult<BankIdAuthResponse>

    /**
     * Users are addressed by Int id here, while tickets and BankID orders use String ids.
     */
    suspend fun getUser(userId: Int): ApiResult<UserModel>

    suspend fun patchUser(userId: Int, body: UserPatchRequest): ApiResult<UserModel>
}
