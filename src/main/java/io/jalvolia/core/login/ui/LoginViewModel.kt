/*
 * Drives two login flows and shares their state with the screen. A phone number goes through
 * triggerLoginSms, and its outcome leaves through one of two one-slot channels: the returned
 * string goes to navigateToSmsCodeScreen, or the failure reason goes to showError. An email or
 * account number is first checked locally and the form state is emitted on inputFormState. Only a
 * valid name is then sent to loginRepository for a magic-link ticket, and the mapped result is
 * posted to ticketResult. That same ticketResult and the loading flow are handed to each verifier
 * built by getCredentialVerifier, so the verifier and this class share both.
 */
package io.jalvolia.core.login.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.TriggerLoginSms
import io.jalvolia.core.login.domain.Credentials
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.LoginType.ACCOUNT_NUMBER
import io.jalvolia.core.login.domain.model.LoginType.EMAIL
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.domain.model.toAnalyticsEvent
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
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
    private val triggerLoginSms: TriggerLoginSms,
) : ViewModel(), LifecycleObserver {
    /**
     * Used only by the phone login. While it is true, further phone calls return at once, so a
     * double tap sends one SMS request. It is cleared after the result is handled.
     */
    private var isSendingRequest: Boolean = false
    /**
     * Has no replay, so a state emitted while nothing collects is dropped rather than kept for a
     * later collector.
     */
    private val _loginForm = MutableSharedFlow<InputFormState>()
    val inputFormState: Flow<InputFormState> = _loginForm

    private val _loadingVisibility = MutableStateFlow<Boolean>(false)
    val loadingVisibility: MutableStateFlow<Boolean> = _loadingVisibility

    /**
     * Receives the domain result of every magic-link request made by login. The same instance is
     * passed to each verifier.
     */
    private val ticketResult = SingleLiveEvent<MagicLinkTicketResultDomain>()

    /**
     * Both channels buffer one value and are filled with trySend, which does not suspend. If a
     * value is still waiting unread, a new one is dropped.
     */
    val navigateToSmsCodeScreen = Channel<String>(capacity = 1)
    val showError = Channel<String>(capacity = 1)

    /**
     * Builds a new verifier on each call. It is wired to this class's loading flow and
     * ticketResult, with the caller's listener and lifecycle scope.
     */
    fun getCredentialVerifier(
        type: LoginType,
        magicLinkListener: MagicLinkListener,
        scope: LifecycleCoroutineScope,
    ): CredentialVerifier = MagicLinkCredentialVerifier(
        ticketResult = ticketResult,
        loading = loadingVisibility,
        loginRepository = loginRepository,
        homeProfileRepository = homeProfileRepository,
        translationRepository = translationRepository,
        type = type,
        fetchUserConsentsUseCase = fetchUserConsentsUseCase,
        getConsentsUseCase = getConsentsUseCase,
        updateConsentUseCase = updateConsentUseCase,
        logoutUseCase = logoutUseCase,
        magicLinkListener = magicLinkListener,
        scope = scope,
    )

    fun loginUser(credentials: Credentials.Phone) {
        if (isSendingRequest) return

        _loadingVisibility.update { true }
        isSendingRequest = true

        // Loading is shown and the flag set before the launch, so a second call made before the
        // coroutine starts is already rejected.
        viewModelScope.launch {
            triggerLoginSms(credentials.value).also { result ->
                when (result) {
                    is Success<String> -> {
                        navigateToSmsCodeScreen.trySend(result.value)
                    }

                    is Failure -> {
                        showError.trySend(result.reason)
                    }
                }

                // Runs after either branch, so loading hides and phone login is unlocked whether
                // the SMS was sent or not.
                _loadingVisibility.update { false }
                isSendingRequest = false
            }
        }
    }

    /**
     * Only EMAIL and ACCOUNT_NUMBER are accepted; any other type throws IllegalArgumentException
     * before anything is emitted. For example, ACCOUNT_NUMBER with "1234567" is valid at 7
     * characters, while "123456" yields an error state and no request.
     */
    fun loginUser(username: String, type: LoginType) {
        val isUsernameValid = when (type) {
            EMAIL -> {
                isEmailValid(username)
            }

            ACCOUNT_NUMBER -> {
                isAccountValid(username)
            }

            else -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
        }

        // The form state is emitted on every call, valid or not, so the screen can clear or show
        // the error.
        onIO { _loginForm.emit(buildLoginFormState(isUsernameValid, type)) }

        if (isUsernameValid) {
            onIO { _loadingVisibility.emit(true) }

            val (loginEmail, loginAccountNumber) = when (type) {
                EMAIL -> Pair(username, "")
                ACCOUNT_NUMBER -> Pair("", username)
                else -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
            }

            login(loginEmail, loginAccountNumber, type)
        }
    }

    /**
     * Gives Success for a valid name. Otherwise it gives an Error whose text is that type's
     * message from the current translations.
     */
    private fun buildLoginFormState(
        isUsernameValid: Boolean,
        type: LoginType,
    ): InputFormState = when {
        isUsernameValid -> InputFormState.Success
        else -> InputFormState.Error(
            when (type) {
                EMAIL -> translations.sign_in_start.provide_correct_email
                ACCOUNT_NUMBER -> translations.sign_in_start.provide_correct_account_number
                else -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
            },
        )
    }

    private fun login(
        loginEmail: String,
        loginAccountNumber: String,
        type: LoginType,
    ) {
        // Inside, the analytics event is tracked only when toAnalyticsEvent returns one. Loading
        // is then hidden, and last the mapped result is posted, carrying the entered email,
        // account number and type.
        onIO {
            loginRepository.getMagicLinkTicket(
                email = loginEmail,
                accountNumber = loginAccountNumber,
                type = type,
            ).also { result ->
                result.toAnalyticsEvent()?.let {
                    analyticsRepository.track(it)
                }
                _loadingVisibility.emit(false)
                ticketResult.postValue(result.toDomain(loginEmail, loginAccountNumber, type))
            }
        }
    }

    fun registerPushToken() {
        notificationsRepository.registerPushToken()
    }

    fun logoutPushToken() {
        notificationsRepository.logOutPushToken()
    }

    /**
     * An account number only needs at least seven characters; its content is not checked.
     */
    private fun isAccountValid(username: String) = username.length >= 7

    private fun isEmailValid(username: String) = Utilities.isEmailValid(username)

    /**
     * Read from translationRepository on each access rather than stored here.
     */
    val translations: Translation get() = translationRepository.translation

    suspend fun fetchTranslations() {
        fetchTranslationsUseCase()
    }

    /**
     * Sets the same flow the logins clear, so a manual show can be hidden by a finishing request,
     * and the reverse.
     */
    fun showLoading() {
        _loadingVisibility.update { true }
    }

    fun dismissLoading() {
        _loadingVisibility.update { false }
    }
}
