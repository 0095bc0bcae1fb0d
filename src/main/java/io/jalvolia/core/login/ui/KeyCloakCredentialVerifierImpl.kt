/*
 * Drives the login flow after OAuth for a fragment. It collects OAuth results to open verification
 * or show error dialogs, and it collects the user's logged-in status to check login consents. One
 * consent collector is kept in consentJob: each new login replaces it, and logout cancels it and
 * notifies the listener. Consent results either open a terms dialog or mark a fresh login and
 * report success. Declining the terms or confirming a login error logs out and navigates back,
 * using the fragment passed to the observe methods.
 */
package io.jalvolia.core.login.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.OAuthResult
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.KeyCloakVerificationListener
import io.jalvolia.core.login.ui.keycloak.KeyCloakCredentialVerifier
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.translation.Translation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class KeyCloakCredentialVerifierImpl(
    private val ticketResult: Flow<OAuthResult>,
    private val loading: MutableSharedFlow<Boolean>?,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val keycloakListener: KeyCloakVerificationListener,
    private val scope: CoroutineScope
) : KeyCloakCredentialVerifier {

    /**
     * Holds the running consent collector so a later login or a logout can cancel it. It is null
     * until the first login.
     */
    private var consentJob: Job? = null

    /** Collects OAuth results and either navigates to verification or shows an error dialog */
    override fun observeVerification(fragment: Fragment) {
        scope.launch {
            ticketResult.collectLatest {
                // Clears the loading indicator in a separate coroutine for every OAuth result,
                // before any dialog or navigation happens.
                loading?.apply { scope.launch { emit(false) } }
                when (it) {
                    is OAuthResult.ErrorApi -> buildLoginFailedDialog(fragment).show()
                    is OAuthResult.ErrorGeneral -> buildNoInternetDialog(
                        fragment.requireContext(),
                        getTranslations()
                    ).show()
                    is OAuthResult.Success -> {
                        keycloakListener.navigateToVerification(it.redirectUrl)
                    }
                }
            }
        }
    }

    override fun observeUserLoggedInStatus(fragment: Fragment) {
        scope.launch {
            loginRepository.getUserUpdate().collectLatest {
                when (it) {
                    is UserLoggedInStatus.LoggedIn -> checkConsents(fragment)
                    is UserLoggedInStatus.LoggedOut -> {
                        // Stops consent collection so no terms dialog or success callback fires
                        // after logout.
                        consentJob?.cancel()
                        keycloakListener.onLogout()
                    }
                }
            }
        }
    }

    private fun checkConsents(fragment: Fragment) {
        // Cancels any earlier collector so repeated LoggedIn updates leave only one consent job
        // running.
        consentJob?.cancel()
        consentJob = scope.launch {
            getConsentsUseCase.invoke(ConsentType.LOGIN_CONSENT).collectLatest {
                val isLoading = it is ConsentState.Loading
                // Emits true only while the state is Loading, and false for every other state.
                loading?.emit(isLoading)
                if (!isLoading) {
                    when (it) {
                        is ConsentState.Success -> {
                            // Any pending consent opens the terms dialog. An empty list means
                            // there is nothing to accept, so login completes at once.
                            if (it.data.isNotEmpty()) {
                                buildTermsAndConditionsDialog(fragment, it.data)
                            } else {
                                homeProfileRepository.setFreshLogin()
                                keycloakListener.onLoginSuccess()
                            }
                        }
                        else -> {
                            homeProfileRepository.setFreshLogin()
                            keycloakListener.onLoginSuccess()
                        }
                    }
                }
            }
        }
        fetchConsents()
    }

    private fun fetchConsents() {
        scope.launch {
            fetchUserConsentsUseCase.invoke()
        }
    }

    private fun buildLoginFailedDialog(fragment: Fragment): AlertDialog {
        return DialogFactory.buildErrorDialog(
            fragment.requireContext(),
            positiveClickListener = {
                navigateToLogin(fragment)
            }
        )
    }

    private fun buildNoInternetDialog(
        context: Context,
        translations: Translation
    ): AlertDialog {
        return DialogFactory.buildInfoDialog(
            context,
            type = DialogFactory.Type.INFO,
            title = translations.common.error,
            message = "No internet connection"
        )
    }

    private fun buildTermsAndConditionsDialog(
        fragment: Fragment,
        consentList: List<ConsentData>
    ) {
        val itemsList = arrayListOf<Pair<String, String>>()
        // Only consents with a url become dialog items. For example, three consents where one has
        // a null url produce two name-url pairs.
        consentList.forEach { data ->
            if (data.url != null) {
                itemsList.add(Pair(ConsentName.toRemote(data.name), data.url))
            }
        }

        DialogFactory.buildTermsAndConditionsDialog(
            fragment.requireContext(),
            isUpdated = consentList.firstOrNull { it.isUpdated } != null,
            termsUrl = itemsList,
            acceptListener = {
                updateConsent(consentList)
            },
            cancelListener = {
                navigateToLogin(fragment)
            }
        ).show()
    }

    private fun navigateToLogin(
        fragment: Fragment
    ) {
        // Logout runs in its own coroutine and is not awaited, so navigation starts right away.
        scope.launch { logoutUseCase.invoke() }

        fragment.findNavController().run {
            // popBackStack returns false when there is no entry to pop, so the activity's back
            // dispatcher handles the step instead.
            if (popBackStack().not()) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun updateConsent(consentList: List<ConsentData>) {
        // Accepting marks a fresh login before the update is launched. onLoginSuccess is not
        // called on this path.
        homeProfileRepository.setFreshLogin()
        scope.launch {
            updateConsentUseCase.invoke(consentList)
        }
    }

    private fun getTranslations() = translationRepository.translation
}
