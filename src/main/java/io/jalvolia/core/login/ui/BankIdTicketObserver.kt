/*
 * Polls a BankID order reference on the main thread while a lifecycle owner is resumed, and turns
 * each outcome into listener callbacks, stored tokens and a stored user. ON_RESUME starts a
 * coroutine that fetches the ticket, reports it to analytics, waits and fetches again; ON_PAUSE
 * cancels that job and ON_DESTROY cancels the whole scope. A "complete" status trades the ticket
 * for tokens, stores them, then fetches and saves the user. Error statuses and API errors clear
 * tokens and cancel the scope for good, while a general error stops only the current job.
 */
package io.jalvolia.core.login.ui

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.EntryPointAccessors

import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success

import io.jalvolia.analytics.events.EliqTicketResult
import io.jalvolia.core.di.AnalyticsRepositoryEntryPoint
import io.jalvolia.core.di.LoginRepositoryEntryPoint
import io.jalvolia.core.di.TokenRepositoryEntryPoint
import io.jalvolia.core.login.domain.model.TokenResult
import io.jalvolia.core.login.ui.multiple.BankIdListener
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.core.utilities.updateAppLocale
import io.jalvolia.eliqmodels.login.UserModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankIdTicketObserver(
    private val context: Context,
    private val orderRef: String,
    private val bankIdListener: BankIdListener,
    private val requestAgainAfterMs: Long = 2000L
) : LifecycleEventObserver {

    /**
     * The one running poll; each resume replaces it after cancelling the previous one.
     */
    private var job: Job? = null

    /**
     * Resolved through Hilt entry points on first use, so no repository is looked up until polling
     * or error handling needs it.
     */
    private val loginRepository by lazy {
        EntryPointAccessors.fromApplication(
            context, LoginRepositoryEntryPoint::class.java
        ).loginRepository()
    }

    private val tokenRepository by lazy {
        EntryPointAccessors.fromApplication(
            context, TokenRepositoryEntryPoint::class.java
        ).tokenRepository()
    }

    private val analyticsRepository by lazy {
        EntryPointAccessors.fromApplication(
            context, AnalyticsRepositoryEntryPoint::class.java
        ).analyticsRepository()
    }

    /**
     * Owned by this observer and cancelled only in cleanUp; once cancelled, any later launch
     * starts already cancelled, so polling cannot resume.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private fun waitForBankIdVerification() {
        // Stop any polling that is already running before starting a new one
        job?.cancel()
        job = coroutineScope.launch {

            // Checked before each fetch so a cancellation that arrived meanwhile skips the network
            // call.
            if (!isActive) return@launch
            ensureActive()
            var ticketResult = loginRepository.getBankIdTicket(orderRef)

            while (true) {
                if (isActive) {
                    // Track result each iteration
                    trackTicketResult(ticketResult)

                    when (ticketResult) {
                        is BankIdTicketResult.Success -> when (ticketResult.data.status) {
                            "failed", "error", "aborted" ->
                                handleError(ticketResult.data.status)

                            "complete" -> {
                                // A complete status without a ticket id skips the token exchange
                                // but still stops polling.
                                ticketResult.data.ticketId?.let { handleValidTicket(it) }
                                // Cancels the job this loop runs in, so the next delay throws and
                                // ends the loop.
                                disconnectListener()
                            }

                            else -> {
                                // do nothing, keep polling
                            }
                        }

                        is BankIdTicketResult.ErrorApi -> handleError(ticketResult.error.message)
                        is BankIdTicketResult.ErrorGeneral -> buildNoInternetDialog()
                    }
                }

                // Any status other than the handled ones falls through to here and is fetched
                // again.
                delay(requestAgainAfterMs)
                if (!isActive) return@launch
                ensureActive()
                ticketResult = loginRepository.getBankIdTicket(orderRef)
            }
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> connectListener()
            Lifecycle.Event.ON_PAUSE -> disconnectListener()
            Lifecycle.Event.ON_DESTROY -> cleanUp()
            else -> {}
        }
    }

    private fun connectListener() {
        waitForBankIdVerification()
    }

    private fun disconnectListener() {
        job?.cancel()
    }

    private fun cleanUp() {
        // Cancelling the scope also cancels its child job; the field is cleared so no stale job is
        // kept.
        coroutineScope.cancel()
        job?.cancel()
        job = null
    }

    private fun trackTicketResult(ticketResult: BankIdTicketResult) {
        val event = when (ticketResult) {
            is BankIdTicketResult.Success -> EliqTicketResult(
                true, ticketResult.data.ticketId ?: ""
            )

            is BankIdTicketResult.ErrorApi -> EliqTicketResult(
                false, ticketResult.error.message
            )

            is BankIdTicketResult.ErrorGeneral -> EliqTicketResult(
                false, ticketResult.exception.message ?: ""
            )
        }
        analyticsRepository.track(event)
    }

    private suspend fun handleValidTicket(ticketId: String) {
        val tokenResult = loginRepository.getTokenWithTicket(ticketId)
        when (tokenResult) {
            is TokenResult.Success -> handleNewToken(tokenResult)
            is TokenResult.Error -> handleError(tokenResult.errorMessage)
        }
    }

    private suspend fun handleNewToken(tokenResult: TokenResult.Success) {
        // A missing refresh token is stored as an empty string and a missing expiry as zero
        // seconds.
        tokenRepository.storeTokens(
            tokenResult.accessToken,
            tokenResult.refreshToken ?: "",
            tokenResult.refreshTokenExpireInSeconds ?: 0L
        )
        when (val result = loginRepository.fetchUser(tokenResult.userId)) {
            is Success -> saveUser(result.value)
            is Failure -> handleError(result.reason)
        }
    }

    private suspend fun saveUser(user: UserModel) {
        updateAppLocale(user)

        // The listener hears of success before the user is stored.
        bankIdListener.onTicketSuccess()
        // A pause while the user is stored cancels the poll, but not the storing.
        withContext(NonCancellable) {
            loginRepository.storeUser(user)

            analyticsRepository.setUserValues(user.id.toString(), user.language_code ?: "")
        }
    }

    private fun buildNoInternetDialog() {
        bankIdListener.onHandleNoInternet()
        // Unlike handleError, only the current job stops, so the next ON_RESUME starts polling
        // again.
        disconnectListener()
    }

    private fun handleError(errorMessage: String) {
        bankIdListener.onHandleError(errorMessage)
        // Tokens stored earlier in this flow, such as before a failed user fetch, are dropped.
        tokenRepository.clearTokens()
        cleanUp()
    }
}
