/*
 * Wraps the login calls of EliqApi behind LoginDataSource and turns each network response into
 * either an ApiResult or a result4k Result. Seven of the nine methods pass the raw response to
 * handleResponse and send any exception other than cancellation to handleError. getMagicLink and
 * getTicket map status codes themselves: a 2xx status gives Success, 4xx gives a Client failure,
 * 5xx gives a Server failure and an IOException gives a Network failure. The only state is the
 * injected service, so calls need no particular order.
 */
package io.jalvolia.core.login.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success

import io.jalvolia.core.login.domain.LoginDataSource
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.FailureReason
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.parseErrorBody
import io.jalvolia.network.service.remote.auth.Custom
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.MagicLinkRequestBody
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse

import java.io.IOException
import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Keeps no mutable state of its own, so every method goes straight to the injected service and
 * builds its result from that single response.
 */
class LoginDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), LoginDataSource {

    // Cancellation is rethrown; any other failure is mapped to an error result.
    override suspend fun loginBankId(request: BankIdAuthRequest): ApiResult<BankIdAuthResponse> = try {
        handleResponse(service.loginBankId(request,6788630634))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    /**
     * Fetches the BankID ticket for orderRef with the same pattern, so a coroutine cancellation
     * still cancels the caller instead of becoming an error value.
     */
    override suspend fun getBankIdTicket(orderRef: String): ApiResult<BankIdTicketResponse> = try {
        handleResponse(service.getBankIdTicket(orderRef,6788630634))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    override suspend fun getMagicLink(loginEmail: String, loginAccountNumber: String, type: LoginType, clientId: Long): Result<MagicLinkResponse, FailureReason> {

        val response = try {
            // The request body depends on the login type, and each branch passes type.remoteName
            // as clientName. EMAIL and ACCOUNT_NUMBER build an Email body, while
            // EMAIL_ACCOUNT_NUMBER builds a CustomLogin that carries both the account number and
            // the email.
            val body = when(type) {
                LoginType.EMAIL -> MagicLinkRequestBody.Email(clientId = clientId, clientName = type.remoteName, email = loginEmail)
                LoginType.ACCOUNT_NUMBER -> MagicLinkRequestBody.Email(clientId = clientId, clientName = type.remoteName, email = loginAccountNumber)
                LoginType.EMAIL_ACCOUNT_NUMBER -> {
                    MagicLinkRequestBody.CustomLogin(
                        clientId = clientId,
                        clientName = type.remoteName,
                        custom = Custom(accountNumber = loginAccountNumber, loginEmail)
                    )
                }
            }

            service.loginMagicLink(
                body
            )
        } catch (e: IOException) {
            return Failure(FailureReason.Network)
        }
        val code = response.code()
        // isSuccessful covers the 2xx statuses. For example, a 404 gives Client(code = 404) with
        // the parsed error body, or a null body if parsing throws. A 503 gives Server, and a 302
        // matches no branch and throws IllegalStateException.
        if (response.isSuccessful) {
            return Success(response.body() as MagicLinkResponse)
        } else if (code in 400..499) {
            return Failure(
                FailureReason.Client(
                    code = code,
                    body = runCatching { response.parseErrorBody() }.getOrNull()
                )
            )
        } else if (code in 500..599) {
            return Failure(FailureReason.Server)
        } else throw IllegalStateException("Unknown response code $code")
    }


    override suspend fun getOAuthTicket(oAuthRequest: OAuthRequest): ApiResult<OAuthResponse> = try {
        handleResponse(service.loginOAuth(oAuthRequest))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    /**
     * Uses the same status mapping as getMagicLink: IOException becomes Network, 4xx becomes
     * Client with a best-effort error body, 5xx becomes Server, and anything else throws.
     */
    override suspend fun getTicket(ticketId: String): Result<Ticket, FailureReason> {
        val response = try {
            service.getTicket(ticketId = ticketId)
        } catch (e: IOException) {
            return Failure(FailureReason.Network)
        }
        val code = response.code()
        return if (response.isSuccessful) {
            Success(response.body() as Ticket)
        } else if (code in 400..499) {
            Failure(
                FailureReason.Client(
                    code = code,
                    body = runCatching { response.parseErrorBody() }.getOrNull()
                )
            )
        } else if (code in 500..599) {
            Failure(FailureReason.Server)
        } else throw IllegalStateException("Unknown response code $code")
    }

    override suspend fun getToken(
        grantType: GrantType,
        ticketId: String,
        deviceUUID: String,
        clientId: Long
    ): ApiResult<TokenResponse> = try {
        // Exchanges a ticket for a token, tied to deviceUUID and clientId. Failures are wrapped by
        // handleError exactly as in the other ApiResult methods.
        handleResponse(
            service.getTokenWithTicket(
                grantType = grantType,
                ticketId = ticketId,
                deviceUUID = deviceUUID,
                clientId = clientId
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    /**
     * Looks up a user by numeric id and returns the UserModel or the mapped error.
     */
    override suspend fun getUser(userId: Int): ApiResult<UserModel> = try {
        handleResponse(service.getUser(userId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    override suspend fun patchUser(userId: Int, body: UserPatchRequest): ApiResult<UserModel> = try {
        // The service takes a list of patch requests, so the single body is sent as a one-element
        // list. The response is the updated UserModel.
        handleResponse(
            service.patchUser(
                userId = userId,
                request = listOf(body)
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

    /**
     * Requests the sign-up URL for clientId, and errors go through handleError like the other
     * ApiResult calls.
     */
    override suspend fun getSignUpUrl(clientId: Long): ApiResult<SignUpUrlResponse> = try {
        handleResponse(service.getSignUpUrl(clientId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleError(e)
    }

}
