/*
 * Compose-hosted login screen that sends clicks from the login view to four view models and reacts
 * to their results. onCreateView shows DynamicLoginFragmentContent with this fragment as its
 * source. onViewCreated starts the email verifier and launches observers that read from the
 * fragment. BankID runs through bankIdViewModel, openBankIdApp and observeTicketStatus, and
 * bankIdClicked is reset on error, lost connection and logout. After a successful login, the push
 * token is registered and the main screen opens.
 */
package io.jalvolia.core.login.ui.multiple

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.login.domain.Credentials
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.BankIdTicketObserver
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.WelcomeViewModel
import io.jalvolia.core.login.ui.navigateToEmailVerification
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.dep.LoginScreenType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts LoginView for the DEP login types: inline email or phone, magic link, BankID and signup.
 */
class DynamicLoginFragment : BaseFragment(), LoginViewClickListener, BankIdListener, MagicLinkListener {

    override val trackableScreen: Screen
        get() = Screen.LOGIN

    val loginViewModel: LoginViewModel by viewModels()
    val bankIdViewModel: LoginBankIdViewModel by viewModels()
    val welcomeViewModel: WelcomeViewModel by viewModels()
    private val signupLinkViewModel: LoginSignupLinkViewModel by viewModels()

    /**
     * Drives the BankID button spinner.
     */
    val bankIdClicked = mutableStateOf(false)

    private var bankIdVerifier: CredentialVerifier? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed. A fragment brought back
        // from the back stack therefore builds a fresh composition with its new view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DynamicLoginFragmentContent(this@DynamicLoginFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inline email form reports its ticket through this verifier.
        loginViewModel.getCredentialVerifier(
            LoginType.EMAIL,
            this,
            viewLifecycleOwner.lifecycleScope,
        ).observeVerification(requireActivity())

        // These run in the view's lifecycle scope, so they are cancelled when the view is
        // destroyed and launched again on each onViewCreated.
        viewLifecycleOwner.lifecycleScope.apply {
            launch { observeLoadingVisibility() }
            launch { ShowErrorObserver(this@DynamicLoginFragment).observe() }
            launch { SmsCodeNavigationObserver(this@DynamicLoginFragment).observe() }
            launch { AuthenticateResultObserver(this@DynamicLoginFragment).observe() }
            launch { LoadingVisibilityObserver(this@DynamicLoginFragment).observe() }
            // collectLatest cancels handling of a value if a newer one arrives first.
            launch { signupLinkViewModel.success.collectLatest(SignUpLinkHandler(this@DynamicLoginFragment)::invoke) }
            launch { signupLinkViewModel.error.collectLatest(ApiErrorHandler(this@DynamicLoginFragment)::invoke) }
        }
    }

    override fun onLoginClick(credentials: Credentials.Valid) {
        // Email passes the raw string with its login type, while Phone passes the whole
        // credentials object.
        when (credentials) {
            is Credentials.Email -> loginViewModel.loginUser(credentials.value, LoginType.EMAIL)
            is Credentials.Phone -> loginViewModel.loginUser(credentials)
        }
    }

    override fun onClickMagicLink() {
        navigateToLoginMagicLink()
    }

    override fun onClickText() {
        DialogFactory.showHelpDialog(this, translation)
    }

    override fun onClickBankId() {
        bankIdViewModel.authenticateBankId()
    }

    override fun onClickSignUp(confirmMethod: LoginScreenType.EmailSignupLink.ConfirmMethod) {
        // Loading is shown before the request starts; the success and error flows collected in
        // onViewCreated carry the result.
        loginViewModel.showLoading()
        signupLinkViewModel.fetchSignUpLink(confirmMethod)
    }

    fun navigateToLoginMagicLink() {
        findNavController().navigate(DynamicLoginFragmentDirections.actionLoginToEmailLogin())
    }

    /**
     * Polls the BankID order while this view is resumed; the verifier then checks consents once
     * the user is stored.
     */
    fun observeTicketStatus(orderRef: String) {
        // The verifier is created once per fragment instance, so its logged-in observer is
        // registered once. Each call still adds a new BankIdTicketObserver for the given order.
        if (bankIdVerifier == null) {
            bankIdVerifier = bankIdViewModel.getCredentialVerifier(this).apply {
                observeUserLoggedInStatus(requireActivity())
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(BankIdTicketObserver(requireContext(), orderRef, this))
    }

    fun openBankIdApp(autoStartToken: String) {
        // ACTION_VIEW lets the system resolve this BankID link to the app or a browser, with the
        // token in the autostarttoken query parameter.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://app.bankid.com/?autostarttoken=$autoStartToken&redirect=null")
            )
        )
    }

    override fun onHandleNoInternet() {
        bankIdClicked.value = false
        DialogFactory.buildErrorDialog(requireContext(), translation.error.connectionError).show()
    }

    override fun onHandleError(message: String) {
        bankIdClicked.value = false
        DialogFactory.buildErrorDialog(requireContext(), message).show()
    }

    override fun onTicketSuccess() {
        // Uses the fragment's scope, not the view's, so the fetch keeps running if only the view
        // is destroyed.
        lifecycleScope.launch { fetchLoginTranslations() }
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        // Delegates to the top-level function of the same name, giving it this fragment's nav
        // controller.
        navigateToEmailVerification(findNavController(), type, email, loginEmail, loginAccount)
    }

    override fun onLoginSuccess() {
        loginViewModel.registerPushToken()
        TabBarActivity.navigateFromLoginToMainScreen(this)
    }

    override fun onLogout() {
        bankIdClicked.value = false
        loginViewModel.logoutPushToken()
    }
}
