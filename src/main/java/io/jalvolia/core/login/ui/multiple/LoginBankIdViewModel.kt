/*
 * Runs a BankID login for a screen. authenticateBankId sets loading on, calls the repository
 * inside onIO, tracks an analytics event built from the result and then emits the result.
 * getCredentialVerifier passes this same loading flow, the repositories, the consent and logout
 * use cases, the caller's listener and viewModelScope to a BankIdAuthCredentialVerifier. Loading
 * changes from both paths therefore arrive on one stream.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.ui.BankIdAuthCredentialVerifier
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.multiple.data.toAnalyticsEvent
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.utilities.extensions.onIO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class LoginBankIdViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * A MutableSharedFlow created with no arguments has no replay, so a collector that subscribes
     * after an emission misses it. The screen must collect before loading changes are sent.
     */
    private val _loadingVisibility = MutableSharedFlow<Boolean>()
    val loadingVisibility: Flow<Boolean> = _loadingVisibility


    /**
     * This flow also has no replay, so each result reaches only the collectors active when it is
     * emitted.
     */
    private val _authenticateResultFlow = MutableSharedFlow<AuthenticateBankIdResult>()
    val authenticateResultFlow: Flow<AuthenticateBankIdResult> = _authenticateResultFlow

    /**
     * Each call builds a new verifier that shares this ViewModel's loading flow and
     * viewModelScope.
     */
    fun getCredentialVerifier(listener: BankIdListener) : CredentialVerifier {
        return BankIdAuthCredentialVerifier(
            _loadingVisibility,
            loginRepository,
            homeProfileRepository,
            fetchUserConsentsUseCase,
            getConsentsUseCase,
            updateConsentUseCase,
            logoutUseCase,
            listener,
            viewModelScope
        )
    }

    fun authenticateBankId() {
        onIO {
            // Loading is shown from the tap on; an error resets it in the screen, a success keeps
            // it through the order.
            _loadingVisibility.emit(true)
            // The analytics tracking and the result emission both wait for this call to return.
            val result = loginRepository.authenticateBankId()
            // The event is tracked before the result is emitted, so analytics records every
            // outcome even when nothing collects the result flow.
            analyticsRepository.track(result.toAnalyticsEvent())
            _authenticateResultFlow.emit(result)
        }
    }
}
