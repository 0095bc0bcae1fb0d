/*
 * Shows the check-your-inbox step of magic-link login and reacts when the link is confirmed. The
 * fragment reads the email and login type from its arguments, fills the translated prompt, and
 * builds a credential verifier with itself as the MagicLinkListener, so verifier callbacks land in
 * onLoginSuccess and onLogout. Buttons open an email-app chooser or contact support, an
 * OpenTicketsObserver can pop this screen, and the top-level navigateToEmailVerification writes
 * the argument bundle this fragment later reads.
 */
package io.jalvolia.core.login.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityEmailVerificationBinding
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.TabBarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailVerificationFragment : BaseFragment(), MagicLinkListener {
    override val trackableScreen = Screen.LOGIN

    private var _binding: ActivityEmailVerificationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val loginViewModel by viewModels<LoginViewModel>()
    private val welcomeViewModel by viewModels<WelcomeViewModel>()

    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityEmailVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()

        setBackArrow()
        initView()

        // Reads the same "type" key that navigateToEmailVerification writes under INTENT_TYPE.
        val loginType = LoginType.fromRemote(arguments?.getString("type"))
        // Gets the view's lifecycle scope rather than the fragment's, and this fragment as the
        // listener for login success and logout.
        val credentialVerifier = loginViewModel.getCredentialVerifier(
            loginType, this, viewLifecycleOwner.lifecycleScope
        )
        credentialVerifier.observeUserLoggedInStatus(requireActivity())
    }

    private fun initView() {
        // A missing email is treated as a programming error and crashes with
        // IllegalArgumentException instead of showing an empty prompt.
        val email = arguments?.getString("email")
            ?: throw IllegalArgumentException("No email provided for EmailVerificationFragment")

        // Swaps each hyphen for a non-breaking hyphen so the address is not split across lines at
        // a hyphen.
        val boldEmail = email.replace("-", "\u2011")

        binding.magicLink = loginViewModel
            .translations
            .sign_in_verify_magic_link
            .copy()
            .apply {
                please_open_email_inbox = please_open_email_inbox.replace(
                    "{{email}}",
                    "<br><b>$boldEmail</b>"
                )
            }

        hideNotificationIcon()
        setBackArrow()
        setTitle("")

        val openTicketObserver = OpenTicketsObserver(
            requireContext(),
            { navController.popBackStack() }
        )
        // Registered on the view's lifecycle, so the observer and its popBackStack callback follow
        // this view rather than the fragment.
        viewLifecycleOwner.lifecycle.addObserver(openTicketObserver)

        binding.contactSupport.setOnClickListener {
            navigateToContactSupportActivity()
        }

        binding.btnEmailApp.setOnClickListener {
            launchEmailChooser()
        }
    }

    private fun launchEmailChooser() {
        // Let the user pick among installed email apps instead of targeting a specific package.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(Intent.createChooser(intent, "Email"))
        } catch (e: ActivityNotFoundException) {
            // When no activity can handle the chooser, a short toast shows the exception message
            // instead of the app crashing.
            Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateToContactSupportActivity() {
        // Forwards this fragment's own arguments, so contact support receives the type, email and
        // login fields unchanged.
        navController.navigate(
            R.id.action_login_to_contactSupport,
            arguments
        )
    }

    override fun onLoginSuccess() {
        loginViewModel.registerPushToken()

        // Translations are fetched in a child IO job and joined, so navigation to the main screen
        // waits for them; this uses the fragment's lifecycleScope, not the view's.
        lifecycleScope.launch(Dispatchers.Main) {
            val translationJob = lifecycleScope.launch(Dispatchers.IO) {
                loginViewModel.fetchTranslations()
            }

            translationJob.join()    // ensure translations fetched before the first screen is seen.
            navigateToMainScreen()
        }
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        // don't need to handle this here
    }

    override fun onLogout() {
        loginViewModel.logoutPushToken()
    }

    private fun navigateToMainScreen() {
        TabBarActivity.navigateFromLoginToMainScreen(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/**
 * Navigates to the verification fragment with the bundle it reads, and does nothing when the
 * current destination already is that screen, so a repeated call does not push a second copy. With
 * no current destination the guard is skipped.
 */
fun navigateToEmailVerification(
    navController: NavController,
    type: LoginType,
    email: String,
    loginEmail: String,
    loginAccount: String
) {
    navController.currentDestination?.let {
        if (it.id == R.id.loginEmailVerification) {
            return
        }
    }
    navController.navigate(
        R.id.action_login_to_emailVerification,
        bundleOf(
            INTENT_TYPE to type.remoteName,
            INTENT_EMAIL to email,
            INTENT_LOGIN_EMAIL to loginEmail,
            INTENT_LOGIN_ACCOUNT to loginAccount,
        )
    )
}

private const val INTENT_TYPE = "type"
private const val INTENT_EMAIL = "email"
private const val INTENT_LOGIN_EMAIL = "login_email"
private const val INTENT_LOGIN_ACCOUNT = "login_account"
