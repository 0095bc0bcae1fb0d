/*
 * Shows a login form that takes an email and an account number, sends them to the view model when
 * the login button is pressed, and shows the view model's per-field validation state and loading
 * flag in the UI. The fragment is also the MagicLinkListener handed to the credential verifier,
 * which calls it back to go to email verification, to report a successful login or to report a
 * logout. After a successful login it registers the push token, waits for translations to be
 * fetched, then opens the main screen. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package io.jalvolia.core.login.ui.email_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentEmailAccountLoginBinding
import io.jalvolia.core.login.domain.model.InputFormState
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.login.ui.navigateToEmailVerification
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginEmailAccountFragment : BaseFragment(), MagicLinkListener {
    override val trackableScreen = Screen.LOGIN

    private val loginViewModel: LoginEmailAccountViewModel by viewModels()

    private var _binding: FragmentEmailAccountLoginBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An Error state shows its message on the email field. Any other state clears both the
        // message and the error flag. Observing with viewLifecycleOwner stops updates once the
        // view is destroyed.
        loginViewModel.inputFormStateEmail.observe(viewLifecycleOwner) {
            binding.userEmailLayout.apply {
                if (it is InputFormState.Error) {
                    error = it.errorMessage
                    isErrorEnabled = true
                } else {
                    error = null
                    isErrorEnabled = false
                }
            }
        }

        // Same error handling as the email field, applied to the account field.
        loginViewModel.inputFormStateAccount.observe(viewLifecycleOwner) {
            binding.userAccountLayout.apply {
                if (it is InputFormState.Error) {
                    error = it.errorMessage
                    isErrorEnabled = true
                } else {
                    error = null
                    isErrorEnabled = false
                }
            }
        }

        // Reads the field text at the moment of the click. Validation results come back through
        // the two observers above.
        binding.login.setOnClickListener {
            loginViewModel.loginUser(
                binding.userEmail.text.toString(),
                binding.userAccount.text.toString()
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. collectLatest drops an unfinished update if a newer visibility value
            // arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.loadingVisibility.collectLatest { isVisible ->
                    binding.loadingSpinner.visibleIf(isVisible)
                }
            }
        }

        binding.accountHelp.setOnClickListener {
            // getInfoDialogText returns a pair, split here into the dialog title and its body.
            val (title, text) = loginViewModel.getInfoDialogText()
            DialogFactory.buildInfoDialog(view.context, DialogFactory.Type.NONE, title, text).show()
        }

        setHelpText()

        viewLifecycleOwner.lifecycle.addObserver(OpenTicketsObserver(requireContext()))

        // Ties the verifier's coroutines to the view's lifecycle and registers this fragment for
        // its callbacks. Both observers need the host activity as an AppCompatActivity, and the
        // cast throws ClassCastException for any other host.
        loginViewModel.getCredentialVerifier(
            LoginType.EMAIL_ACCOUNT_NUMBER,
            this@LoginEmailAccountFragment,
            viewLifecycleOwner.lifecycleScope,
        ).apply {
            observeUserLoggedInStatus(requireActivity() as AppCompatActivity)
            observeVerification(requireActivity() as AppCompatActivity)
        }
    }

    private fun setHelpText() {
        val help = loginViewModel.translations.login_help
        binding.showHelp.text = help.entry_text
        binding.showHelp.setOnClickListener {
            DialogFactory.buildHelpDialog(
                context = requireContext(),
                dialogTitle = help.title,
                description = help.description,
                email = getString(R.string.mail),
                phoneNumber = getString(R.string.phone),
                additionalInfo = help.additional_info,
                buttonText = loginViewModel.translations.common.ok,
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Translations are applied once, at inflation, from whatever the view model holds at that
        // moment.
        _binding = FragmentEmailAccountLoginBinding.inflate(inflater, container, false).apply {
            setTranslation(loginViewModel.translations.sign_in_start)
        }
        return binding.root
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        navigateToEmailVerification(
            navController = findNavController(),
            type = type,
            email = email,
            loginEmail = loginEmail,
            loginAccount = loginAccount
        )
    }

    override fun onLoginSuccess() {
        loginViewModel.registerPushToken()
        // Uses the fragment's lifecycleScope rather than the view's. The Main coroutine joins the
        // IO job, so navigation happens only after fetchTranslations returns.
        lifecycleScope.launch(Dispatchers.Main) {
            val job = lifecycleScope.launch(Dispatchers.IO) { loginViewModel.fetchTranslations() }
            job.join()
            navigateToMainScreen()
        }
    }

    override fun onLogout() {
        loginViewModel.logoutPushToken()
    }

    private fun navigateToMainScreen() {
        TabBarActivity.navigateFromLoginToMainScreen(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views. Any later use
        // of binding throws.
        _binding = null
    }
}
