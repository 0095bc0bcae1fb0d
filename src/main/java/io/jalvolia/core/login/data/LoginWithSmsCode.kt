/*
 * Logs in with an SMS code by chaining result4k steps that stop at the first Failure. First the
 * code is checked against its ticket, then the ticket is exchanged for tokens, which are stored
 * before the user is fetched. The user is then saved, and analytics, a fresh-login flag, the push
 * token and translations are updated. Verification can fail as InvalidCode; every other failure
 * becomes Unknown.
 */
package io.jalvolia.core.login.data

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Result
import dev.forkhandles.result4k.Success
import dev.forkhandles.result4k.flatMap
import dev.forkhandles.result4k.map
import dev.forkhandles.result4k.mapFailure

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.toResult

import java.util.concurrent.CancellationException

import javax.inject.Inject

import retrofit2.Response

class LoginWithSmsCode @Inject constructor(
    private val api: EliqApi,
    private val tokenRepository: TokenRepository,
    private val loginRepository: LoginRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val notificationsRepository: NotificationsRepository,
    private val fetchTranslations: FetchTranslationsUseCase,
) {
    enum class Error { InvalidCode, Unknown }

    /**
     * Returns Success(Unit) only after every step below has run. A Failure from any step skips all
     * the steps after it.
     */
    suspend operator fun invoke(ticketId: String, code: String): Result<Unit, Error> =
        verifyCode(ticketId, code)
            .flatMap {
                // Exceptions from the token request are turned into an error result by
                // handleError. Cancellation is rethrown first, so cancelling the coroutine is not
                // reported as Error.Unknown.
                try {
                    handleResponse(getToken(ticketId))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    handleError(e)
                }.toResult()
                    .mapFailure { Error.Unknown }
            }
            .flatMap { loginTokenResponse ->
                tokenRepository.storeTokens(
                    loginTokenResponse.token.accessToken,
                    loginTokenResponse.token.refreshToken,
                    loginTokenResponse.token.refreshTokenExpiresIn ?: 0
                )

                // Tokens are stored before the user fetch and cleared again if it fails, so a
                // failed login leaves no tokens stored. A missing refresh expiry is stored as 0
                // seconds, which means the expiry is the current time.
                loginRepository.fetchUser(loginTokenResponse.userId)
                    .mapFailure {
                        tokenRepository.clearTokens()
                        Error.Unknown
                    }
            }
            .map { user ->
                loginRepository.storeUser(user)
                // A null language code is passed to analytics as an empty string.
                analyticsRepository.setUserValues(user.id.toString(), user.language_code ?: "")
                homeProfileRepository.setFreshLogin()
                notificationsRepository.registerPushToken()

                // Whatever this call returns is thrown away by the final map, which turns the
                // result into Unit.
                fetchTranslations()
            }
            .map { }

    /**
     * Turns HTTP and exception failures into Unknown. Then it checks the response status: only
     * Completed succeeds.
     */
    private suspend fun verifyCode(ticketId: String, code:String): Result<EliqApi.VerifySmsCodeResponse, Error> =
        try {
            handleResponse(api.verifySmsCode(EliqApi.VerifySmsCodeRequest(ticketId, code)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleError(e)
        }.toResult()
            .mapFailure { Error.Unknown }
            .flatMap { response ->
                when (response.status) {
                    // A verified response with status Error is the only path that yields
                    // InvalidCode.
                    EliqApi.VerifySmsCodeResponse.Status.Error -> Failure(Error.InvalidCode)
                    EliqApi.VerifySmsCodeResponse.Status.Completed -> Success(response)
                    else -> Failure(Error.Unknown)
                }
            }

    /**
     * This makes the same ticket-grant token request as LoginRepositoryImpl.getTokenWithTicket,
     * with an empty instance id when AppData holds none.
     */
    private suspend fun getToken(ticketId:String) : Response<TokenResponse> =
       api.getTokenWithTicket(
           GrantType.TICKET,
            ticketId,
           AppData.instanceId ?: "",
            6788630634L
        )

}
