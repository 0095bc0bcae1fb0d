/*
 * Login screen that starts the KeyCloak flow and reacts to its results. Tapping the login button
 * first attaches the view model's credential verifier to this fragment, then asks the view model
 * to log in. As the listener, the fragment navigates to verification with a url, registers the
 * push token and opens the main screen on success, and logs the push token out on logout. A
 * spinner follows the view model's loading flow while the view is at least started.
 */
package io.jalvolia.core.login.ui.keycloak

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
import io.jalvolia.core.databinding.LoginKeyCloakFragmentBinding
import io.jalvolia.core.login.listener.KeyCloakVerificationListener
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginKeyCloakFragment : BaseFragment(),
    KeyCloakVerificationListener {
    companion object {
        fun newInstance(): LoginKeyCloakFragment {
            return LoginKeyCloakFragment()
        }
    }

    override val trackableScreen: Screen = Screen.LOGIN

    private var _binding: LoginKeyCloakFragmentBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, when _binding is
     * null.
     */
    private val binding: LoginKeyCloakFragmentBinding get() = _binding!!
    private val loginViewModel: LoginKeyCloakViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoginKeyCloakFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setTranslation(translation.sign_in_start)

        binding.login.setOnClickListener {
            // The verifier observer is attached before login() runs, so it is in place when login
            // starts.
            observeStatus()
            loginViewModel.login()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and collectLatest drops
            // unfinished handling when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.loadingVisibility.collectLatest {
                    binding.loadingSpinner.visibleIf(it)
                }
            }
        }
    }

    private fun observeStatus() {
        loginViewModel.getCredentialVerifier(this)
            .observeVerification(this)
    }

    //listener for login view model
    override fun navigateToVerification(url: String) {
        findNavController().keycloakVerificationIntent(url)
    }

    override fun onLoginSuccess() {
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
        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
