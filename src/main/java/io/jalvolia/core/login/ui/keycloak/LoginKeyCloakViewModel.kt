/*
 * Drives a Keycloak login screen. login shows loading, fetches an OAuth ticket from
 * LoginRepository, records an analytics event for it and emits it on a private shared flow.
 * Outside this class, the ticket and loading flows are reached only through verifiers built by
 * getCredentialVerifier, which also receive the repositories, the consent and logout use cases,
 * and viewModelScope. Both flows have no replay, so a ticket emitted while nothing collects is
 * dropped, and a collector must be active before login is called.
 */
package io.jalvolia.core.login.ui.keycloak

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.toAnalyticsEvent
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.KeyCloakVerificationListener
import io.jalvolia.core.login.ui.KeyCloakCredentialVerifierImpl
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class LoginKeyCloakViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val fetchTranslationsUseCase: FetchTranslationsUseCase,
) : ViewModel() {

    /**
     * Only true is emitted in this class, and the verifiers share this same flow as their loading
     * flow.
     */
    private val _loadingVisibility = MutableSharedFlow<Boolean>()
    val loadingVisibility: Flow<Boolean> = _loadingVisibility


    /**
     * Read from the repository on each access rather than cached here.
     */
    val translations: Translation
        get() = translationRepository.translation

    /**
     * Written by login and handed to each verifier; nothing outside this class can read it
     * directly.
     */
    private val _ticketResult = MutableSharedFlow<OAuthResult>()

    fun login() {
        onIO {
            _loadingVisibility.emit(true)
            val oAuthResult = loginRepository.getOAuthTicket()

            // Tracked before the result is emitted, so the event is recorded even when no
            // collector receives the ticket.
            analyticsRepository.track(oAuthResult.toAnalyticsEvent())

            onIO { _ticketResult.emit(oAuthResult) }

        }
    }

    /**
     * Verifiers from separate calls share one _ticketResult, so each of them that is collecting
     * receives the same ticket.
     */
    internal fun getCredentialVerifier(keycloakListener: KeyCloakVerificationListener): KeyCloakCredentialVerifier {
        // Each call builds a new verifier over the same flows. Work started in viewModelScope
        // stops when this ViewModel is cleared.
        return KeyCloakCredentialVerifierImpl(
            ticketResult = _ticketResult,
            loading = _loadingVisibility,
            loginRepository = loginRepository,
            homeProfileRepository = homeProfileRepository,
            translationRepository = translationRepository,
            fetchUserConsentsUseCase = fetchUserConsentsUseCase,
            getConsentsUseCase = getConsentsUseCase,
            updateConsentUseCase = updateConsentUseCase,
            logoutUseCase = logoutUseCase,
            keycloakListener = keycloakListener,
            scope = viewModelScope
        )
    }

    /**
     * Delegates to NotificationsRepository, and this ViewModel keeps no state for it.
     */
    fun registerPushToken() {
        notificationsRepository.registerPushToken()
    }

    fun logoutPushToken() {
        notificationsRepository.logOutPushToken()
    }

    /**
     * Suspends until the use case finishes, so callers must run it inside a coroutine.
     */
    suspend fun fetchTranslations() {
        fetchTranslationsUseCase()
    }
}
