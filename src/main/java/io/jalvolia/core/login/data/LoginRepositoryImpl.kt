/*
 * Runs the login flows by calling the remote data source and saving their state in preferences.
 * Each call that opens a ticket (sign-up URL, OAuth, magic link, BankID) replaces the ticket ids
 * stored under one shared key, and isTicketCompleted polls those ids until one completes or fails.
 * A token exchange, a user fetch and storeUser follow. storeUser saves the user and emits LoggedIn
 * or LoggedOut on a shared flow, which logoutUser also feeds. Remote ApiResult or result4k results
 * are converted into domain result types, and API errors are split into no-internet and API
 * errors.
 */
package io.jalvolia.core.login.data

import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.network.service.NoInternetException
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.error.ApiError
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.di.DefaultDispatcher
import io.jalvolia.core.login.domain.LoginDataSource
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResult
import io.jalvolia.core.login.domain.model.TicketResult
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchPath
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.login.UserPatchType
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.FailureReason
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * When the error's type field equals NoInternetException's class name, it is rebuilt as that
 * exception with the same message; otherwise it becomes a new ApiError with the same fields. The
 * Any return type lets callers branch with is-checks.
 */
private fun ApiError.toError():Any {
    return if(this.type == NoInternetException::class.java.name) NoInternetException(message) else ApiError(type,category,transactionId,message,description)
}

/**
 * Flattens the nested token object into TokenResult.Success together with the user id.
 */
private fun TokenResponse.toDomain() =
    TokenResult.Success(userId, this.token.accessToken, this.token.refreshToken, this.token.refreshTokenExpiresIn)

private fun OAuthResponse.toDomain() = OAuthResult.Success(this.redirectUrl, this.ticket)
private fun io.jalvolia.network.service.remote.auth.Ticket.toDomain() = Ticket(this.id, this.status, this.payload)

/**
 * Used by getOAuthTicket: a no-internet error becomes ErrorGeneral and any other API error becomes
 * ErrorApi.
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

class LoginRepositoryImpl @Inject constructor(
    private val loginDataSource: LoginDataSource,
    private val sharedPreferences: PreferenceManager,
    private val userDAO: UserDAO,
    private val tokenRepository: TokenRepository,
    @DefaultDispatcher private val externalScope: CoroutineScope,
    private val translation: Translation
) : LoginRepository {

    private val spInstanceId = "instance_id"
    /**
     * This key holds a string set of open ticket ids, which isTicketCompleted reads on every
     * polling round.
     */
    private val spOpenTicketKey = "open_ticket"
    private val spDeepLinkNavigateTo = "deep_link_navigate_to"

    /**
     * The flow has no replay, so a collector that subscribes later misses statuses emitted
     * earlier; the getter returns the mutable flow itself, so callers can also emit.
     */
    private val _userUpdated = MutableSharedFlow<UserLoggedInStatus>()
    override fun getUserUpdate(): MutableSharedFlow<UserLoggedInStatus> = _userUpdated

    override suspend fun getSignUpUrl(): ApiResult<SignUpUrlResponse> {
        // The same fixed Long constant is also passed to the token, OAuth and magic-link requests.
        val result = loginDataSource.getSignUpUrl(6788630634L)
        if (result is ApiResult.Success) {
            // The key is cleared before the new id is stored, so polling follows this ticket and
            // not one left from an earlier attempt; on error the stored ids stay as they were.
            sharedPreferences.removeValue(spOpenTicketKey)
            sharedPreferences.putToStringSet(spOpenTicketKey, result.data.ticket.id)
        }
        return result
    }

    /**
     * Blocks the calling coroutine until a stored ticket reaches a final state. A pending ticket
     * is polled again every requestAgainAfterMs.
     */
    override suspend fun isTicketCompleted(requestAgainAfterMs: Long): TicketResult {
        // If no ticket id is stored, each round only sleeps and reads the set again.
        while (true) {
            val tickets = sharedPreferences.getValueStringSet(spOpenTicketKey)
            // The first ticket that is completed or in error ends the loop; a ticket in any other
            // status lets the loop go on to the next id.
            for (ticketId in tickets) {
                when (val result = loginDataSource.getTicket(ticketId)) {
                    is Success -> {
                        val ticket = result.value
                        // Every exit path clears the open-ticket key, so a later call starts with
                        // no stale ids.
                        if (ticket.status == "completed") {
                            sharedPreferences.removeValue(spOpenTicketKey)
                            return TicketResult.Success(ticketId)
                        } else if (ticket.status == "error") {
                            sharedPreferences.removeValue(spOpenTicketKey)
                            // When the payload has no error_code, the status string itself is
                            // returned as the code.
                            val errorCode = ticket.payload?.error_code ?: ticket.status
                            return TicketResult.Error(errorCode)
                        }
                    }
                    is Failure -> when (val reason = result.reason) {
                        is FailureReason.Server -> {
                            // Server failures are final: they return the translated generic server
                            // error and are not retried.
                            sharedPreferences.removeValue(spOpenTicketKey)
                            return TicketResult.Error(translation.error.serverError)
                        }
                        is FailureReason.Client -> {
                            sharedPreferences.removeValue(spOpenTicketKey)
                            // A body category of entity_not_found or an HTTP 404 (either one is
                            // enough) is reported as ErrorTicketNotFound, with the API message
                            // that may be null; other client errors get a coded message.
                            return if (reason.body?.category == "entity_not_found" || reason.code == 404) {
                                TicketResult.ErrorTicketNotFound(reason.body?.message)
                            } else {
                                TicketResult.Error(reason.errorMessage())
                            }
                        }
                        // On a network failure the ticket stays stored and is polled again after
                        // the delay.
                        FailureReason.Network -> { /* retry */ }
                    }
                }
            }
            delay(requestAgainAfterMs)
        }
    }

    /**
     * Builds a user-facing error message for a client failure, showing the HTTP code and the API
     * `message` when present.
     */
    private fun FailureReason.Client.errorMessage(): String {
        // For example, code 401 with body message "Bad ticket" gives the translated text with 401
        // in place of the code placeholder, then a newline, then "Bad ticket"; with no message
        // only the first line is returned.
        val base = translation.error.failedWithCode.replacePlaceholder("code", code.toString())
        return body?.message?.let { "$base\n$it" } ?: base
    }

    override suspend fun getTokenWithTicket(ticketId: String): TokenResult {
        // The instance id comes from the in-memory AppData that storeFcmId sets; when it is null,
        // an empty string is sent.
        return when (val result =
            loginDataSource.getToken(
                GrantType.TICKET,
                ticketId,
                AppData.instanceId ?: "",
                6788630634L
            )) {
            is ApiResult.Success -> result.data.toDomain()
            is ApiResult.SuccessEmpty -> TokenResult.Error("empty")
            is ApiResult.Error -> TokenResult.Error(result.message)
        }
    }

    override suspend fun getOAuthTicket(): OAuthResult {
        // The key is cleared before the request, so a failed OAuth call leaves no old ticket for
        // polling.
        sharedPreferences.removeValue(spOpenTicketKey)
        return when (val result =
            loginDataSource.getOAuthTicket(OAuthRequest(6788630634L))) {
            is ApiResult.Success -> {
                sharedPreferences.putToStringSet(spOpenTicketKey, result.data.ticket.id)
                result.data.toDomain()
            }
            is ApiResult.SuccessEmpty -> OAuthResult.ErrorApi(ApiError(message = "empty response"))
            is ApiResult.Error -> result.error.toDomainError()
        }
    }

    override suspend fun getMagicLinkTicket(
        loginEmail: String,
        loginAccountNumber: String,
        type: LoginType
    ): MagicLinkTicketResult {
        return when (val result =
            loginDataSource.getMagicLink(loginEmail, loginAccountNumber, type, 6788630634L)) {
            is Success -> {
                // The key is cleared on any successful response, so even the
                // traditional-not-supported case below drops the old ticket, while a Failure
                // leaves it untouched.
                sharedPreferences.removeValue(spOpenTicketKey)
                val magic = result.value
                // This status is checked before storing, so a ticket that cannot be used for login
                // is never polled.
                if (magic.ticket.status == "login_not_supported_traditional") {
                    return MagicLinkTicketResult.ErrorTraditionalNotSupported
                }
                sharedPreferences.putToStringSet(spOpenTicketKey, magic.ticket.id)
                MagicLinkTicketResult.Success(magic.email, magic.ticket.toDomain())
            }
            is Failure -> MagicLinkTicketResult.ErrorGeneral
        }
    }

    override suspend fun authenticateBankId(): AuthenticateBankIdResult {
        // No ticket is stored here; the ticket is recorded later by getBankIdTicket, once an order
        // reference exists.
        val result = loginDataSource.loginBankId(BankIdAuthRequest(true))
        return when (result) {
            is ApiResult.Success -> AuthenticateBankIdResult.Success(result.data)
            is ApiResult.SuccessEmpty -> AuthenticateBankIdResult.Error(ApiError(message = "empty response"))
            is ApiResult.Error -> AuthenticateBankIdResult.Error(result.error)
        }
    }

    override suspend fun getBankIdTicket(orderRef: String): BankIdTicketResult {
        return when(val result = loginDataSource.getBankIdTicket(orderRef)){
            is ApiResult.Success -> {
                // When the response has no ticketId, the key stays cleared and nothing is left to
                // poll.
                sharedPreferences.removeValue(spOpenTicketKey)
                result.data.ticketId?.let {
                    sharedPreferences.putToStringSet(spOpenTicketKey, it)
                }
                BankIdTicketResult.Success(result.data)
            }
            is ApiResult.SuccessEmpty -> BankIdTicketResult.ErrorApi(ApiError(message = "empty response"))
            is ApiResult.Error -> result.error.toDomainBankIdError()
        }
    }

    override fun storeFcmId(instanceId: String) {
        // The id is kept both in memory, for the token requests, and in preferences under
        // instance_id.
        AppData.instanceId = instanceId
        sharedPreferences.save(spInstanceId, instanceId)
    }

    override fun storeFcmToken(token: String) {
        // The token is kept only in memory and is not saved to preferences.
        AppData.fcmToken = token
    }

    override suspend fun fetchUser(userId: Int): Result<UserModel, String> {
        // An empty success response has no user to return, so it also becomes a Failure, with the
        // message "unknown Error".
        return when (val result = loginDataSource.getUser(userId)) {
            is ApiResult.Success -> Success(result.data)
            is ApiResult.Error -> Failure(result.message)
            else -> Failure("unknown Error")
        }
    }

    override suspend fun storeUser(user: UserModel) {
        // The user is saved locally and the user id goes to the token store before the status is
        // chosen.
        userDAO.insertUser(user)
        tokenRepository.storeUserId(user.id)
        // The status checks only that a non-empty access or refresh token exists, not that it has
        // expired, so a user saved after a token has been stored is reported as LoggedIn.
        val userStatus = if (tokenRepository.hasValidLoginToken())
            UserLoggedInStatus.LoggedIn(user)
        else
            UserLoggedInStatus.LoggedOut

        _userUpdated.emit(userStatus)
    }

    override fun patchUserTermsToUser(user: UserModel) {
        // A null terms_accepted value is sent as an empty string.
        val replaceModel = UserPatchRequest(
            UserPatchType.REPLACE.type,
            UserPatchPath.TERMS_ACCEPTED.path,
            user.terms_accepted ?: ""
        )

        // The patch runs on the injected scope and returns at once, so callers do not wait for the
        // result or see it.
        externalScope.launch {
            val result = loginDataSource.patchUser(user.id, replaceModel)
            // A success saves the server's copy of the user and an empty success saves the local
            // copy; both emit a status. On an error only a debug log is written, and the stored
            // user and the flow are left as they were.
            when (result) {
                is ApiResult.Success -> storeUser(result.data)
                is ApiResult.SuccessEmpty -> storeUser(user)
                else -> Timber.d("Error response and we let user log in")
            }
        }
    }

    override fun storeDeepLinkNavigation(activityName: String) {
        sharedPreferences.save(spDeepLinkNavigateTo, activityName)
    }

    override fun consumeDeepLinkNavigation(): String? {
        // The value is read and then removed, so a stored target is returned at most once until it
        // is stored again.
        val deepLink = sharedPreferences.getValueString(spDeepLinkNavigateTo)
        sharedPreferences.removeValue(spDeepLinkNavigateTo)
        return deepLink
    }

    /**
     * The user comes from the local database only; no remote call is made.
     */
    override fun getUser(): UserModel? = userDAO.getUser()

    override suspend fun logoutUser() {
        // Only the status is emitted here; tokens and the stored user are not cleared by this
        // method.
        _userUpdated.emit(UserLoggedInStatus.LoggedOut)
    }
}
