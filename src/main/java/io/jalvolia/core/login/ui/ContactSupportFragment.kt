/*
 * Shows a support screen with a phone or email contact and a button that retries login. The
 * fragment reads the email, login email, account and login type from its arguments and passes
 * login to ContactSupportViewModel. It watches the view model's loading flow to show a spinner and
 * pops back once loading ends. As MagicLinkListener, it gets callbacks from the credential
 * verifier built in onViewCreated: on success it registers the push token and opens the main
 * screen, and on logout it logs the token out.
 */
package io.jalvolia.core.login.ui

import android.content.Intent
import android.net.Uri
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
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityContactSupportBinding
import io.jalvolia.core.login.domain.model.LoginType
import io.jalvolia.core.login.listener.MagicLinkListener
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.Utilities
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Argument keys; a caller must store values under these exact keys, otherwise every read below
 * returns null.
 */
private const val INTENT_EMAIL = "email"
private const val INTENT_LOGIN_EMAIL = "login_email"
private const val INTENT_TYPE = "type"
private const val INTENT_LOGIN_ACCOUNT = "login_account"

class ContactSupportFragment : BaseFragment(), MagicLinkListener {
    private val viewModel by viewModels<ContactSupportViewModel>()

    private var _binding: ActivityContactSupportBinding? = null
    /**
     * Throws if read while _binding is null, so only use it after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    override val trackableScreen: Screen = Screen.LOGIN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityContactSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackArrow()
        initView()
        viewLifecycleOwner.lifecycle.addObserver(OpenTicketsObserver(requireContext()))
        // The verifier gets this fragment as its listener and the view's lifecycle scope, so its
        // coroutines stop with the view; login status is observed on the hosting activity.
        viewModel.getCredentialVerifier(
            LoginType.fromRemote(arguments?.getString(INTENT_TYPE)),
            this,
            viewLifecycleOwner.lifecycleScope
        ).observeUserLoggedInStatus(requireActivity())
    }

    private fun initView() {
        val email = arguments?.getString(INTENT_EMAIL)
        // The placeholder is replaced on the copy, so the shared translation object keeps its
        // "{{email}}" text for later uses.
        val businessString = translation.sign_in_magic_link_not_working.copy()

        businessString.check_email_address =
            businessString.check_email_address.replace("{{email}}", "<b>$email</b>")
        binding.translation = businessString

        val phoneNo = getString(R.string.phone)
        val mail = getString(R.string.mail)
        // Phone takes priority when both resources are non-empty; if both are empty, tvDes2 is
        // hidden and the contact row gets no click action.
        when {
            phoneNo.isNotEmpty() -> {
                binding.contactText.text = phoneNo
                binding.contactIcon.setImageResource(R.drawable.account_phone)
                binding.contactLayout.setOnClickListener { makeCall(phoneNo) }
            }

            mail.isNotEmpty() -> {
                binding.contactText.text = mail
                binding.contactIcon.setImageResource(R.drawable.account_mail)
                binding.contactLayout.setOnClickListener {
                    Utilities.openEmail(
                        mail,
                        requireContext()
                    )
                }
            }

            else -> {
                binding.tvDes2.visibility = View.GONE
            }
        }

        binding.btnEmail.setOnClickListener {
            loginUser()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingVisibility.collectLatest {
                    if (it) {
                        binding.loadingSpinner.visibility = View.VISIBLE
                    } else {
                        // Only a change from visible to false pops back, so an initial false with
                        // the spinner hidden does nothing; the screen closes only after a load
                        // that showed the spinner ends.
                        if (binding.loadingSpinner.visibility == View.VISIBLE) {
                            binding.loadingSpinner.visibility = View.GONE
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }

        setBackArrow()
        hideNotificationIcon()
    }

    private fun loginUser() {
        // Missing arguments fall back to empty strings rather than null.
        val loginEmail = arguments?.getString(INTENT_LOGIN_EMAIL) ?: ""
        val loginAccount = arguments?.getString(INTENT_LOGIN_ACCOUNT) ?: ""
        viewModel.loginUser(
            loginEmail, loginAccount,
            LoginType.fromRemote(arguments?.getString(INTENT_TYPE))
        )
    }

    private fun makeCall(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    // MagicLinkListener Events
    override fun onLoginSuccess() {
        // The push token is registered before navigation leaves this screen.
        viewModel.registerPushToken()
        navigateToMainScreen()
    }

    override fun onLogout() {
        viewModel.logoutPushToken()
    }

    private fun navigateToMainScreen() {
        TabBarActivity.navigateFromLoginToMainScreen(this)
    }

    override fun navigateToEmailVerification(
        type: LoginType,
        email: String,
        loginEmail: String,
        loginAccount: String,
    ) {
    }
}
