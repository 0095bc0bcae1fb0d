/*
 * Polls a login ticket while its lifecycle owner is resumed. Once the ticket completes, it either
 * hands the ticket id to a redirect callback or exchanges it for tokens, then fetches the user and
 * stores both. Lifecycle events drive the single polling job: resume starts it, pause cancels it
 * and destroy cancels the whole scope. Each poll result is tracked in analytics before it is acted
 * on. A failure at any stage clears stored tokens and shows a login error dialog whose button
 * calls the move-back callback.
 */
package io.jalvolia.core.login.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.EntryPointAccessors
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.EliqTicketResult
import io.jalvolia.core.R
import io.jalvolia.core.di.AnalyticsRepositoryEntryPoint
import io.jalvolia.core.di.LoginRepositoryEntryPoint
import io.jalvolia.core.di.TokenRepositoryEntryPoint
import io.jalvolia.core.di.TranslationEntryPoint
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.TicketResult
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.utilities.updateAppLocale
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.TokenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * requestAgainAfterMs is passed to each ticket check. redirect makes a completed ticket go to
 * redirectListener instead of being exchanged for tokens.
 */
class OpenTicketsObserver(
    private val context: Context,
    private val moveBackListener: () -> Unit = {},
    private val redirect: Boolean = false,
    private val redirectListener: (String) -> Unit = {},
    private val requestAgainAfterMs: Long = 5000L,
    private val customKeyCloakErrorMessage: Boolean = false,
) : LifecycleEventObserver {

    // The one polling coroutine. It is replaced on each resume and cancelled on pause, on success
    // or on destroy.
    private var job: Job? = null

    // Resolved through Hilt on first use, so the application must expose this entry point before
    // the first poll.
    private val loginRepository: LoginRepository by lazy {
        EntryPointAccessors.fromApplication(
            context, LoginRepositoryEntryPoint::class.java
        ).loginRepository() }

    private val tokenRepository: TokenRepository by lazy {
        EntryPointAccessors.fromApplication(
            context, TokenRepositoryEntryPoint::class.java
        ).tokenRepository() }

    private val analyticsRepository: AnalyticsRepository by lazy {
        EntryPointAccessors.fromApplication(
            context, AnalyticsRepositoryEntryPoint::class.java
        ).analyticsRepository() }

    // Unlike the lazy repositories, this is resolved while the observer is constructed, so its
    // Hilt entry point must already be available then.
    private val translation: Translation =
        EntryPointAccessors.fromApplication(
            context, TranslationEntryPoint::class.java
        ).translation()

    // The Main dispatcher keeps dialogs and callbacks on the UI thread. The scope is cancelled
    // only in cleanUp, and after that any new launch starts already cancelled.
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    // Polls the login ticket until it is completed or the job is cancelled.
    private fun waitForEmailVerification() {
        // Cancelling the previous job first keeps two polls from running when resume arrives more
        // than once.
        job?.cancel()
        job = coroutineScope.launch {
            while (true) {
                // The else branch breaks out of the loop once the job is cancelled, for example by
                // disconnectListener after a success.
                if (isActive) {
                    ensureActive()
                    val ticketResult = loginRepository.isTicketCompleted(requestAgainAfterMs)
                    // Checked again after the suspending call, so a result that arrives after
                    // pause or cancellation is neither tracked nor handled.
                    if (isActive) {
                        trackTicketResult(ticketResult = ticketResult)
                        when (ticketResult) {
                            is TicketResult.Success -> {
                                handleValidTicket(ticketId = ticketResult.ticketId)
                                // This cancels the running job itself, so the next isActive check
                                // fails and the loop breaks. The error branches do not cancel, so
                                // polling continues after their dialog is shown.
                                disconnectListener()
                            }

                            is TicketResult.Error -> handleError(errorMessage = ticketResult.errorMessage)
                            is TicketResult.ErrorTicketNotFound -> handleError(errorMessage = "ticket_not_found")
                        }
                    }
                } else {
                    break
                }
            }
        }
    }

    // Resume starts polling, pause stops it and destroy tears down the scope. All other events are
    // ignored.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> connectListener()
            Lifecycle.Event.ON_PAUSE -> disconnectListener()
            Lifecycle.Event.ON_DESTROY -> cleanUp()
            else -> Unit
        }
    }

    private fun connectListener() {
        waitForEmailVerification()
    }

    private fun disconnectListener() {
        job?.cancel()
    }

    // After this the scope stays cancelled, so a later resume launches a job whose body never
    // runs.
    private fun cleanUp() {
        coroutineScope.cancel()
        job?.cancel()
        job = null
    }

    // A null error message is tracked as an empty string. A success is tracked as completed and
    // carries the ticket id.
    private fun trackTicketResult(ticketResult: TicketResult) {
        analyticsRepository.track(
            when (ticketResult) {
                is TicketResult.Success -> EliqTicketResult(isCompleted = true, error = ticketResult.ticketId)
                is TicketResult.Error -> EliqTicketResult(isCompleted = false, error = ticketResult.errorMessage ?: "")
                is TicketResult.ErrorTicketNotFound -> EliqTicketResult(isCompleted = false, error = ticketResult.errorMessage ?: "")
            }
        )
    }

    private suspend fun handleValidTicket(ticketId: String) {
        // Example: with redirect true, a completed ticket "abc" is passed to
        // redirectListener("abc") and no token request is made.
        if (redirect) {
            redirectListener(ticketId)
        } else {
            when (val newTokenResult = loginRepository.getTokenWithTicket(ticketId = ticketId)) {
                is TokenResult.Success -> handleNewToken(tokenResult = newTokenResult)
                is TokenResult.Error -> handleError(errorMessage = newTokenResult.errorMessage)
            }
        }
    }

    private suspend fun handleNewToken(tokenResult: TokenResult.Success) {
        with(tokenResult) {
            // A missing refresh token is stored as an empty string, and a missing expiry as 0
            // seconds.
            tokenRepository.storeTokens(
                accessToken = accessToken,
                refreshToken = refreshToken.orEmpty(),
                refreshTokenExpireInSeconds = refreshTokenExpireInSeconds ?: 0L
            ) }

        // If the user fetch fails, handleError clears the tokens that were just stored.
        when (val userResult = loginRepository.fetchUser(tokenResult.userId)) {
            is Success -> saveUser(userResult.value)
            is Failure -> handleError(userResult.reason)
        }
    }

    // Applies the user's locale, persists the user, then tags analytics with the id and language.
    // A null language code is sent as an empty string.
    private suspend fun saveUser(user: UserModel) {
        updateAppLocale(user)
        loginRepository.storeUser(user)
        analyticsRepository.setUserValues(
            userId = user.id.toString(),
            userLanguage = user.language_code ?: ""
        )
    }

    private fun handleError(errorMessage: String?) {
        // Tokens are cleared on every error path, including failures that happen after new tokens
        // were stored.
        tokenRepository.clearTokens()

        // A null or unmatched message falls through to the general dialog.
        when (errorMessage) {
            "no_location_error" -> {
                DialogFactory.buildLoginErrorDialog(
                    context = context,
                    dialogTitle = translation.error.no_location_error_title,
                    description = translation.error.no_location_error_description,
                    link = Pair(
                        translation.error.no_location_error_url,
                        context.getString(R.string.no_location_error_url)
                    ),
                    buttonText = translation.common.ok,
                    positiveClickListener = { moveBack() }
                ).show()
            }

            "third_party_error" -> {
                DialogFactory.buildLoginErrorDialog(
                    context = context,
                    dialogTitle = translation.error.third_party_error_title,
                    description = translation.error.third_party_error_description,
                    link = Pair(
                        translation.error.third_party_error_url,
                        context.getString(R.string.faq_link)
                    ),
                    buttonText = translation.common.ok,
                    positiveClickListener = { moveBack() }
                ).show()
            }

            "error" -> {
                // The generic "error" code gets the dedicated dialog only when the constructor
                // flag enables it.
                if (customKeyCloakErrorMessage) {
                    showKeyCloakError()
                } else {
                    showGeneralError(errorMessage)
                }
            }

            else -> showGeneralError(errorMessage)
        }
        // Logged after the dialog is shown, including when the message is null.
        Timber.e(errorMessage)
    }

    // The raw error code or message becomes the description, under the common error title.
    private fun showGeneralError(errorMessage: String?) {
        DialogFactory.buildLoginErrorDialog(
            context = context,
            dialogTitle = translation.common.error,
            description = errorMessage,
            buttonText = translation.common.ok,
            positiveClickListener = { moveBack() }
        ).show()
    }

    // All text comes from the error translations, including the button label.
    private fun showKeyCloakError() {
        DialogFactory.buildLoginErrorDialog(
            context = context,
            dialogTitle = translation.error.keycloakLoginFailedTitle,
            description = translation.error.keycloakLoginFailed,
            buttonText = translation.error.keycloakLoginFailedButton,
            positiveClickListener = { moveBack() }
        ).show()
    }

    // The button of every error dialog routes through here to the constructor callback, which does
    // nothing by default.
    private fun moveBack() {
        moveBackListener()
    }
}
