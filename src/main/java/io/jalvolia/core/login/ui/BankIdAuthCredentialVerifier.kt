/*
 * Runs the post-login consent check for bank id login. It watches the repository's login status: a
 * logged-in status starts a collector of login consents and triggers a consent fetch, and a
 * logged-out status cancels that collector and reports logout. The collector passes loading states
 * to the shared loading flow. A non-empty result shows a terms dialog, where accepting updates the
 * consents and cancelling logs out. Any other result marks a fresh login and reports success
 * straight away.
 */
package io.jalvolia.core.login.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.ui.multiple.BankIdListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class BankIdAuthCredentialVerifier(
    private val loading: MutableSharedFlow<Boolean>,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val bankIdListener: BankIdListener,
    private val scope: CoroutineScope
) : CredentialVerifier {

    /**
     * The running login-consent collector, kept so a later login or a logout can cancel it.
     */
    private var consentJob: Job? = null

    override fun observeVerification(activity: FragmentActivity) { /* nothing to observe for bank id login */ }

    override fun observeUserLoggedInStatus(activity: FragmentActivity) {
        scope.launch {
            // distinctUntilChanged stops a repeated equal status from restarting the consent
            // check. collectLatest cancels the handling of the previous status when a new one
            // arrives. Statuses other than LoggedIn and LoggedOut are ignored.
            loginRepository.getUserUpdate().distinctUntilChanged().collectLatest {
                if (it is UserLoggedInStatus.LoggedIn)
                    checkConsents(activity)
                else if (it is UserLoggedInStatus.LoggedOut) {
                    consentJob?.cancel()
                    bankIdListener.onLogout()
                }
            }
        }
    }

    private fun checkConsents(activity: FragmentActivity) {
        // Cancelling before relaunching keeps at most one collector, so two collectors can't both
        // show a dialog or report success for the same login.
        consentJob?.cancel()
        consentJob = scope.launch {
            getConsentsUseCase(ConsentType.LOGIN_CONSENT).collectLatest {
                // Every state updates loading: it is true only for Loading and false for any
                // result, which then goes on to a decision.
                val isLoading = it is ConsentState.Loading
                loading.emit(isLoading)
                if (isLoading) return@collectLatest
                when (it) {
                    is ConsentState.Success -> if (it.data.isNotEmpty()) buildTermsAndConditionsDialog(activity, it.data) else {
                        homeProfileRepository.setFreshLogin()
                        bankIdListener.onLoginSuccess()
                    }
                    else -> { // any other state skips the terms and conditions dialog
                        homeProfileRepository.setFreshLogin()
                        bankIdListener.onLoginSuccess()
                    }
                }
            }
        }
        fetchConsents()
    }

    private fun fetchConsents() {
        // Runs in its own coroutine, separate from consentJob, so cancelling consentJob does not
        // cancel a fetch that has already started.
        scope.launch {
            fetchUserConsentsUseCase()
        }
    }

    private fun buildTermsAndConditionsDialog(activity: FragmentActivity, consentList: List<ConsentData>) {
        // only consents that carry a url are listed in the dialog
        val urlList: List<Pair<String, String>> = consentList
            .mapNotNull { data -> data.url?.let { url -> ConsentName.toRemote(data.name) to url } }
        // If the activity is finishing, no dialog is shown, so neither accept nor cancel runs for
        // this login.
        if (activity.isFinishing) return
        DialogFactory.buildTermsAndConditionsDialog(
            activity,
            consentList.any { it.isUpdated },
            urlList,
            { updateConsent(activity, consentList) },
            { cancelLogin(activity) }
        ).show()
    }

    private fun cancelLogin(activity: FragmentActivity) {
        // This uses the activity's lifecycleScope rather than the shared scope, so the work is
        // tied to the activity's lifecycle.
        activity.lifecycleScope.launch {
            logoutUseCase()
        }
    }

    private fun updateConsent(activity: FragmentActivity, consentList: List<ConsentData>) {
        // The fresh login is marked synchronously, before the consent update is launched.
        homeProfileRepository.setFreshLogin()
        activity.lifecycleScope.launch {
            updateConsentUseCase(consentList)
        }
    }
}
