/*
 * Runs the magic-link login flow after a ticket is requested: each ticket result becomes an error
 * dialog or a move to email verification, and each login-status change either checks login
 * consents or ends the session. On login, consent states from getConsentsUseCase either show a
 * terms dialog or mark a fresh login and call onLoginSuccess. Accepting the terms saves the
 * consents; cancelling logs out and may step back. consentJob is the shared state: it holds the
 * one running consent collection, which is cancelled on logout or on a new login. Both observe
 * methods must be called for the whole flow to run.
 */
package io.jalvolia.core.login.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import io.jalvolia.core.R
import io.jalvolia.core.consent.data.model.ConsentData
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.data.model.ConsentState
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.domain.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.SingleLiveEvent
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.translation.Translation

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * A null loading flow means no loading state is reported; every emit on it is skipped.
 */
class MagicLinkCredentialVerifier(
    private val ticketResult: SingleLiveEvent<MagicLinkTicketResultDomain>,
    private val loading: MutableSharedFlow<Boolean>?,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val type: LoginType,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val magicLinkListener: MagicLinkListener,
    private val scope: LifecycleCoroutineScope
) : CredentialVerifier {

    /**
     * Holds the current consent collection so that a new LoggedIn or a LoggedOut can cancel it,
     * and an old collection cannot show a dialog after logout.
     */
    private var consentJob: Job? = null

    override fun observeVerification(activity: FragmentActivity) {
        scope.launch {
            // collectLatest cancels an unfinished block when a newer result arrives.
            ticketResult.asFlow().collectLatest {

                // A null value carries no result and is ignored.
                if (it == null) return@collectLatest

                // Launched separately so the result is handled without waiting on emit, which can
                // suspend.
                scope.launch { loading?.emit(false) }

                when (it) {
                    is MagicLinkTicketResultDomain.ErrorGeneral -> {
                        buildLoginFailedDialog(activity, translations).show()
                    }
                    is MagicLinkTicketResultDomain.Success -> {
                        magicLinkListener.navigateToEmailVerification(
                            type,
                            it.email,
                            it.loginEmail,
                            it.loginAccountNumber
                        )
                    }
                    // Matched as a single object, so no `is` check is needed.
                    MagicLinkTicketResultDomain.ErrorTraditionalNotSupported -> {
                        DialogFactory.buildErrorDialog(
                            activity,
                            translations.error.traditionalUserLoginError
                        ).show()
                    }
                }
            }
        }
    }

    override fun observeUserLoggedInStatus(activity: FragmentActivity) {
        scope.launch {
            // With distinctUntilChanged, a repeated identical status does not start a second
            // consent check or a second logout.
            loginRepository.getUserUpdate().distinctUntilChanged().collectLatest {
                if (it is UserLoggedInStatus.LoggedIn) {
                    checkConsents(activity)
                } else if (it is UserLoggedInStatus.LoggedOut) {
                    // Stops any pending terms dialog before the listener is told of the logout.
                    consentJob?.cancel()
                    magicLinkListener.onLogout()
                }
            }
        }
    }

    private fun checkConsents(activity: FragmentActivity) {
        // Cancels the previous collection before replacing it, so only one consent collection runs
        // at a time.
        consentJob?.cancel()
        consentJob = scope.launch {
            // The loading flag follows the state: true while Loading and false for any other
            // state.
            getConsentsUseCase(ConsentType.LOGIN_CONSENT).distinctUntilChanged().collectLatest { state ->
                loading?.emit(state is ConsentState.Loading)
                if (state !is ConsentState.Loading) {
                    // Only a Success with consents shows the dialog. An empty Success or any other
                    // non-loading state, such as an error, finishes the login instead of blocking
                    // it.
                    when (state) {
                        is ConsentState.Success -> {
                            if (state.data.isNotEmpty()) {
                                buildTermsAndConditionsDialog(activity, state.data)
                            } else {
                                homeProfileRepository.setFreshLogin()
                                magicLinkListener.onLoginSuccess()
                            }
                        }
                        else -> {
                            homeProfileRepository.setFreshLogin()
                            magicLinkListener.onLoginSuccess()
                        }
                    }
                }
            }
        }
        // The fetch runs in its own coroutine, so cancelling consentJob does not cancel it.
        fetchConsents()
    }

    private fun fetchConsents() {
        scope.launch {
            fetchUserConsentsUseCase()
        }
    }

    /**
     * Each email and phone pair uses the same resource string for both of its values.
     */
    private fun buildLoginFailedDialog(activity: FragmentActivity, translation: Translation): AlertDialog {
        return DialogFactory.buildLoginErrorDialog(
            context = activity,
            dialogTitle = translation.common.error,
            description = translation.error.connectionError,
            email = Pair(activity.getString(R.string.mail), activity.getString(R.string.mail)),
            phoneNumber = Pair(activity.getString(R.string.phone), activity.getString(R.string.phone)),
            buttonText = translation.common.ok
        )
    }

    private fun buildTermsAndConditionsDialog(activity: FragmentActivity, list: List<ConsentData>) {
        val links: MutableList<Pair<String, String>> = ArrayList()
        list.forEach consentForEach@{
            // Consents without a url get no link, but they still count toward isUpdated and are
            // still passed to updateConsent.
            val url = it.url ?: return@consentForEach
            links.add(Pair(ConsentName.toRemote(it.name), url))
        }

        // Skips the dialog when the activity is finishing, so no window is attached to an activity
        // that is closing.
        if (!activity.isFinishing) {
            DialogFactory.buildTermsAndConditionsDialog(
                context = activity,
                isUpdated = list.any { it.isUpdated },
                termsUrl = links,
                acceptListener = { updateConsent(activity, list) },
                cancelListener = { navigateToLogin(activity) }
            ).show()
        }
    }

    private fun navigateToLogin(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            logoutUseCase()
        }

        // Steps back only when more than one entry is on the back stack. For example, with two
        // entries one is popped, and with one entry nothing happens.
        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun updateConsent(activity: FragmentActivity, list: List<ConsentData>) {
        // Marks the fresh login at once, while the consent update itself runs in the activity's
        // lifecycle scope.
        homeProfileRepository.setFreshLogin()
        activity.lifecycleScope.launch {
            updateConsentUseCase(list)
        }
    }

    /**
     * Read from the repository on each access, so dialogs use the translation that is current when
     * they are built.
     */
    private val translations: Translation get() = translationRepository.translation

}
