/*
 * Validates an entered email and account number, then requests a magic-link ticket from the login
 * repository on the IO dispatcher. Field results go to two LiveData form states, a shared flow
 * carries the loading indicator, and ticketResult carries the mapped outcome. Each credential
 * verifier built here receives that same flow and ticketResult.
 */
package io.jalvolia.core.login.ui.email_account

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.domain.model.toAnalyticsEvent
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.MagicLinkCredentialVerifier
import io.jalvolia.core.login.ui.toDomain
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginEmailAccountViewModel @Inject constructor(
        private val loginRepository: LoginRepository,
        private val analyticsRepository: AnalyticsRepository,
        private val notificationsRepository: NotificationsRepository,
        private val homeProfileRepository: HomeProfileRepository,
        private val translationRepository: TranslationRepository,
        private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
        private val getConsentsUseCase: GetConsentsUseCase,
        private val updateConsentUseCase: UpdateConsentUseCase,
        private val logoutUseCase: LogoutUseCase,
        private val fetchTranslationsUseCase: FetchTranslationsUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Holds Success or an Error carrying the translated message; it is written with postValue, so
     * only the last value posted before the main thread runs is delivered.
     */
    private val _loginFormEmail = MutableLiveData<InputFormState>()
    val inputFormStateEmail: LiveData<InputFormState> = _loginFormEmail

    private val _loginFormAccount = MutableLiveData<InputFormState>()
    val inputFormStateAccount: LiveData<InputFormState> = _loginFormAccount

    /**
     * No replay is configured, so a collector that subscribes after an emission never sees it;
     * true is emitted before the request and false after it.
     */
    private val _loadingVisibility = MutableSharedFlow<Boolean>()
    val loadingVisibility: Flow<Boolean> = _loadingVisibility


    private val ticketResult =
        SingleLiveEvent<MagicLinkTicketResultDomain>()

    /**
     * Each call builds a new verifier around this ViewModel's own ticketResult and loading flow,
     * so both sides work on the same objects.
     */
    fun getCredentialVerifier(type: LoginType, magicLinkListener: MagicLinkListener, scope: LifecycleCoroutineScope): CredentialVerifier {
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
    fun getInfoDialogText(): Pair<String, String> {
        return Pair(translations.sign_in_start.account_number, translations.sign_in_start.find_account_number_desc)
    }

    /**
     * Both fields are validated and both states posted before a failure stops the call, so both
     * fields can be flagged together; e.g. a valid email with "1234" posts Success plus an account
     * Error, then returns without a request.
     */
    fun loginUser(email: String, accountNumber: String) {
        val resultEmail = isEmailValid(email)
        _loginFormEmail.postValue(if (resultEmail)
            InputFormState.Success else InputFormState.Error(
                translations.sign_in_start.provide_correct_email
            ))
        val resultAccountNumber = isAccountValid(accountNumber)
        _loginFormAccount.postValue(if (resultAccountNumber)
            InputFormState.Success else InputFormState.Error(
                translations.sign_in_start.provide_correct_account_number
            ))
        if (!resultEmail || !resultAccountNumber) {
            return
        }
        // emit is a suspend call and this method is not, so it goes through onIO.
        onIO { _loadingVisibility.emit(true) }
        login(email, accountNumber)
    }

    private fun login(email: String, accountNumber: String) {
        // Runs within viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loginRepository.getMagicLinkTicket(
                email,
                accountNumber,
                LoginType.EMAIL_ACCOUNT_NUMBER
            )
            // Only outcomes that map to a non-null analytics event are tracked.
            result.toAnalyticsEvent()?.let {
                analyticsRepository.track(
                    it
                )
            }
            // The loading indicator is switched off before the result is posted; the result
            // carries the email, account number and login type along with the response.
            _loadingVisibility.emit(false)
            ticketResult.postValue(result.toDomain(email, accountNumber, LoginType.EMAIL_ACCOUNT_NUMBER))
        }
    }

    fun registerPushToken() {
        notificationsRepository.registerPushToken()
    }

    fun logoutPushToken() {
        notificationsRepository.logOutPushToken()
    }

    /**
     * Not cached: each read returns whatever translations the repository holds at that moment.
     */
    val translations: Translation
        get() = translationRepository.translation

    private fun isAccountValid(accountNumber: String): Boolean {
        // Only the length is checked: "12345" and "abcde" both pass, "1234" fails.
        return accountNumber.length >= 5
    }

    private fun isEmailValid(email: String): Boolean {
        return Utilities.isEmailValid(
            email
        )
    }

    suspend fun fetchTranslations() {
        fetchTranslationsUseCase()
    }
}
