/*
 * Shows an email sign-in form and sends the typed username to LoginViewModel.loginUser with
 * LoginType.EMAIL. The view model's inputFormState flow drives the field error. The first
 * non-error state also obtains a CredentialVerifier, with this fragment as its MagicLinkListener,
 * and starts it against the activity. The verifier's callbacks then lead to navigation to email
 * verification, to push-token registration and the main screen, or to push-token logout. A
 * separate flow toggles the loading spinner. The binding and the verifier live only as long as the
 * view and are cleared in onDestroyView.
 */
package io.jalvolia.core.login.ui.sign_up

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
import androidx.navigation.fragment.navArgs

import com.google.android.material.transition.MaterialSharedAxis

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityLoginMagicLinkBinding
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.navigateToEmailVerification
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.dep.LoginEmailScreen

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class LoginMagicLinkFragment : BaseFragment(), MagicLinkListener {

    private var _binding: ActivityLoginMagicLinkBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private val loginViewModel by viewModels<LoginViewModel>()

    private lateinit var navController: NavController

    override val trackableScreen: Screen
        get() = Screen.LOGIN

    /**
     * Lazy, so the repository is read only on first use, which is the logo lookup in
     * onViewCreated.
     */
    private val loginEmailScreen: LoginEmailScreen by lazy { appStructureRepository.loginEmailScreen }

    /**
     * A non-null value means verification is already being observed for the current view.
     */
    private var verifier: CredentialVerifier? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared-axis enter transition is set only when the navigation argument marks a
        // redirect from registration; otherwise the default transition stays.
        val navArgs by navArgs<LoginMagicLinkFragmentArgs>()
        if (navArgs.fromRedirectRegistration) {
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = ActivityLoginMagicLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        setBackArrow()

        binding.translation = loginViewModel.translations.sign_in_start

        // when login button clicked ask for username and verification pin
        binding.login.setOnClickListener {
            loginViewModel.loginUser(
                binding.username.text.toString(),
                LoginType.EMAIL
            )
        }
        // resolve the logo drawable by the icon name of the login screen config
        binding.logo.setImageResource(
            resources.getIdentifier(loginEmailScreen.icon, "drawable", requireActivity().packageName)
        )

        // check if user set a valid username
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so it stops when the view is destroyed. The
            // verifier is built and started only once per view.
            loginViewModel.inputFormState.collectLatest {
                // An error state shows its message on the field; any other state clears the error
                // and may start verification.
                if (it is InputFormState.Error) {
                    binding.userNameLayout.error = it.errorMessage
                } else {
                    // Turning error mode off as well as nulling the text removes the shown error
                    // from the field layout.
                    binding.userNameLayout.isErrorEnabled = false
                    binding.userNameLayout.error = null
                    // if the name is valid observe to user verification status
                    observeUserVerificationStatus()
                }
            }
        }


        setHelpText()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                loginViewModel.loadingVisibility.collectLatest {
                    binding.loadingSpinner.visibleIf(it)
                }
            }
        }


    }

    private fun observeUserVerificationStatus() {
        // Repeated valid form states arrive on every input change, so this return keeps a single
        // verifier per view.
        if (verifier != null) return
        verifier = loginViewModel.getCredentialVerifier(
            LoginType.EMAIL,
            this,
            viewLifecycleOwner.lifecycleScope,
        )

        // The verifier runs in the view lifecycle scope, so its work stops with the view.
        verifier?.observeVerification(requireActivity())
    }

    private fun removeObserver() {
        verifier = null
    }

    private fun setHelpText() {

        // The dialog takes its title, description, extra info and button text from translations,
        // and its mail and phone lines from string resources.
        val helpItem = translation.login_help

        binding.showHelp.text = helpItem.entry_text

        binding.showHelp.setOnClickListener {
            DialogFactory.buildHelpDialog(
                requireContext(),
                helpItem.title,
                helpItem.description,
                getString(R.string.mail),
                getString(R.string.phone),
                helpItem.additional_info,
                translation.common.ok
            ).show()
        }
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        // The verifier is dropped before leaving, so a later valid form state on this screen
        // builds a fresh one.
        removeObserver()
        // NavController throws IllegalArgumentException when the action cannot be resolved from
        // the current destination, as on a second trigger after navigation has happened. Catching
        // it keeps the fragment from crashing.
        try {
            navigateToEmailVerification(navController, type, email, loginEmail, loginAccount)
        } catch (e: IllegalArgumentException) {
            // a rejected navigation request is ignored
        }
    }

    override fun onLoginSuccess() {
        // The push token is registered before the screen hands off to the main screen.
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
        // Releasing the binding avoids holding the destroyed view. Clearing the verifier lets the
        // next view create its own.
        _binding = null
        verifier = null
    }

}
