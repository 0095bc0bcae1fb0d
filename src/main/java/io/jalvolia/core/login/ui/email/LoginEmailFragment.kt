/*
 * Drives an email login screen: it inflates the form, sends the typed address to the view model's
 * loginUser with the EMAIL login type, and mirrors the view model's form state and loading flag
 * onto the view. When the first non-error form state arrives, it attaches an OpenTicketsObserver
 * to the view lifecycle and asks the view model for a CredentialVerifier, passing itself as the
 * MagicLinkListener. The verifier's results come back through the listener overrides, which either
 * go to email verification, register the push token and open the main screen, or log out the push
 * token. The binding and verifier are cleared in onDestroyView, so a recreated view wires
 * everything up again.
 */
package io.jalvolia.core.login.ui.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentEmailLoginBinding
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * At ERROR level, any Kotlin reference to this class fails to compile. DynamicLoginFragment is
 * named as the replacement.
 */
@Deprecated(
    message = "Migrated to compose fragment",
    replaceWith = ReplaceWith("DynamicLoginFragment"),
    level = DeprecationLevel.ERROR
)
class LoginEmailFragment : BaseFragment(), MagicLinkListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws IllegalStateException through checkNotNull.
     */
    private var _binding: FragmentEmailLoginBinding? = null
    /**
     * Serves as the once-per-view guard in observeVerification: non-null means verification is
     * already wired.
     */
    private var verifier: CredentialVerifier? = null
    /**
     * Created lazily in observeVerification, so removeObserver checks isInitialized before
     * detaching it.
     */
    private lateinit var ticketObserver: OpenTicketsObserver
    override val trackableScreen = Screen.LOGIN
    private val binding get() = checkNotNull(_binding)
    /**
     * Lazy, so the NavController is looked up on first navigation rather than at construction.
     */
    private val navController: NavController by lazy { findNavController() }
    internal val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailLoginBinding.inflate(inflater, container, false)
        binding.setTranslation(loginViewModel.translations.sign_in_start)
        binding.loginAccount.setOnClickListener {
            navigateToLoginAccountActivity()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here and captured by both collectors, which are cancelled together with the
        // view lifecycle scope.
        val binding = binding

        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.inputFormState.collectLatest {
                // An Error state shows its message under the field. Any other state clears the
                // message and disables the error area.
                if (it is InputFormState.Error) {
                    binding.userNameLayout.error = it.errorMessage
                } else {
                    binding.userNameLayout.isErrorEnabled = false
                    binding.userNameLayout.error = null
                    // Runs on every non-error emission; the ticket observer and credential
                    // verifier are built only once per view.
                    observeVerification()
                }
            }
        }
        binding.login.setOnClickListener {
            val inputText = binding.username.text.toString()
            loginViewModel.loginUser(inputText, LoginType.EMAIL)
        }
        setHelpText()
        // Show the spinner while the view model reports loading
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection keeps running while the view lifecycle is at least CREATED, so the
            // spinner is updated even while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                loginViewModel.loadingVisibility.collectLatest {
                    binding.loadingSpinner.visibleIf(it)
                }
            }
        }
    }


    private fun observeVerification() {
        // Repeated non-error emissions return here, so a second observer or verifier is never
        // stacked on the same view.
        if (verifier != null) return
        ticketObserver = OpenTicketsObserver(requireContext())
        viewLifecycleOwner.lifecycle.addObserver(ticketObserver)
        // Passing this fragment as the listener routes the verifier's outcome into
        // navigateToEmailVerification, onLoginSuccess or onLogout below.
        val credentialVerifier = loginViewModel.getCredentialVerifier(
            LoginType.EMAIL,
            this,
            viewLifecycleOwner.lifecycleScope
        )
        verifier = credentialVerifier
        credentialVerifier.observeVerification(requireActivity())
    }

    /**
     * Clearing verifier lets the next non-error form state build a fresh observer and verifier.
     */
    private fun removeObserver() {
        if (::ticketObserver.isInitialized)
            viewLifecycleOwner.lifecycle.removeObserver(ticketObserver)
        verifier = null
    }

    private fun setHelpText() {
        val help = loginViewModel.translations.login_help

        binding.showHelp.text = help.entry_text
        binding.showHelp.setOnClickListener {
            DialogFactory.buildHelpDialog(
                requireContext(),
                help.title,
                help.description,
                getString(R.string.mail),
                getString(R.string.phone),
                help.additional_info,
                loginViewModel.translations.common.ok
            ).show()
        }
    }

    private fun navigateToLoginAccountActivity() {
        navController.navigate(R.id.loginAccountFragment)
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        // The observer is detached and the verifier dropped before leaving, so returning to this
        // screen re-runs the wiring.
        removeObserver()
        io.jalvolia.core.login.ui.navigateToEmailVerification(
            navController,
            type,
            email,
            loginEmail,
            loginAccount
        )
    }

    override fun onLoginSuccess() {
        // The push token is registered before switching to the main screen.
        loginViewModel.registerPushToken()
        navigateToMainScreen()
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
        // Cleared together with the binding so the next view's first non-error state passes the
        // guard in observeVerification.
        verifier = null
    }

}
