/*
 * Lets a user sign in with an account number. The fragment inflates its binding, then asks
 * LoginViewModel for a credential verifier that reports back through this fragment's
 * MagicLinkListener methods, and watches verification and logged-in status against the host
 * activity. View model flows drive the field error and the loading spinner, and a click on login
 * sends the typed text with ACCOUNT_NUMBER. The callbacks either open email verification, or
 * register the push token and switch to the main screen.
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
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityLoginAccountBinding
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.login.ui.navigateToEmailVerification
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginAccountFragment : BaseFragment(), MagicLinkListener {

    override val trackableScreen: Screen = Screen.LOGIN

    private var _binding: ActivityLoginAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The collectors below run in the
     * view lifecycle scope, so they end before the binding is cleared.
     */
    private val binding get() = _binding!!
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityLoginAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Registered on the view's lifecycle, not the fragment's, so it follows each recreation of
        // the view.
        viewLifecycleOwner.lifecycle.addObserver(OpenTicketsObserver(requireContext()))
        // Passing this fragment as the listener routes the verifier's results into the override
        // methods below.
        val credentialVerifier = loginViewModel.getCredentialVerifier(
            LoginType.ACCOUNT_NUMBER,
            this,
            viewLifecycleOwner.lifecycleScope
        )
        credentialVerifier.observeVerification(requireActivity())
        credentialVerifier.observeUserLoggedInStatus(requireActivity())
    }

    private fun initView() {
        binding.signIn = loginViewModel.translations.sign_in_start
        setBackArrow()
        hideNotificationIcon()
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the spinner below, this collects until the view is destroyed, even while
            // stopped. Error states set the field's message and any other state clears it.
            loginViewModel.inputFormState.collectLatest { formState ->
                binding.username.error = if (formState is InputFormState.Error) {
                    formState.errorMessage
                } else {
                    null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and collectLatest drops an
            // unfinished update when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.loadingVisibility.collectLatest { isVisible ->
                    binding.loadingSpinner.visibleIf(isVisible)
                }
            }
        }

        // The text is read at click time, and an empty field is still passed on for the view model
        // to judge.
        binding.login.setOnClickListener {
            loginViewModel.loginUser(
                binding.username.text.toString(),
                LoginType.ACCOUNT_NUMBER
            )
        }
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        navigateToEmailVerification(findNavController(), type, email, loginEmail, loginAccount)
    }

    override fun onLoginSuccess() {
        // The token is registered before the fragment leaves for the main screen.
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
        // Releases the view references, because the fragment can outlive its view on the back
        // stack.
        _binding = null
    }
}
