/*
 * Starts magic-link login and hands its results to a verifier it builds. loginUser asks the login
 * repository for a ticket, tracks the analytics event mapped from the result when there is one,
 * toggles the loading flag around the request and posts the mapped result into ticketResult.
 * getCredentialVerifier passes that same ticketResult and the loading flow into a
 * MagicLinkCredentialVerifier, so results from loginUser reach the verifier and, through it, its
 * listener. The push-token methods only forward to the notifications repository.
 */
package io.jalvolia.core.login.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.domain.model.toAnalyticsEvent
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.core.utilities.extensions.onIO

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class ContactSupportViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel(), LifecycleObserver {
    /**
     * Has no replay, so a collector that subscribes after an emit never sees that visibility
     * value.
     */
    private val _loadingVisibility = MutableSharedFlow<Boolean>()
    val loadingVisibility: MutableSharedFlow<Boolean> = _loadingVisibility
    /**
     * Private and never read here; only the verifier returned by getCredentialVerifier receives
     * the ticket results.
     */
    private val ticketResult = SingleLiveEvent<MagicLinkTicketResultDomain>()

    fun getCredentialVerifier(
        type: LoginType,
        magicLinkListener: MagicLinkListener,
        scope: LifecycleCoroutineScope
    ): CredentialVerifier {
        // Each call builds a new verifier, but all of them share this view model's ticketResult
        // and loading flow.
        return MagicLinkCredentialVerifier(
            ticketResult,
            _loadingVisibility,
            loginRepository,
            homeProfileRepository,
            translationRepository,
            type,
            fetchUserConsentsUseCase,
            getConsentsUseCase,
            updateConsentUseCase,
            logoutUseCase,
            magicLinkListener,
            scope
        )
    }

    fun loginUser(loginEmail: String, loginAccountNumber: String, type: LoginType) {
        onIO {
            _loadingVisibility.emit(true)
            val result = loginRepository
                .getMagicLinkTicket(loginEmail, loginAccountNumber, type)
            result
                .toAnalyticsEvent()
                ?.let { analyticsRepository.track(it) }
            // The loading flag is cleared before the result is posted, so observers react to the
            // ticket after the spinner is already hidden.
            _loadingVisibility.emit(false)

            // Posted from inside the onIO block; the mapping keeps the email, account number and
            // type alongside the repository result.
            ticketResult.postValue(
                result.toDomain(loginEmail, loginAccountNumber, type)
            )
        }
    }

    fun registerPushToken() {
        notificationsRepository.registerPushToken()
    }

    fun logoutPushToken() {
        notificationsRepository.logOutPushToken()
    }
}
