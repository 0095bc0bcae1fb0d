/*
 * Loads the sign-up verification page in a WebView and decides how the user leaves it, based on
 * the confirm_method argument. On view creation, openWeb hands signup_url to WebController, which
 * reports URLs back through handleRedirect. In Redirect mode, two exact result URLs lead to the
 * registration-finished screen with success true or false. In Ticket mode, a view-scoped lifecycle
 * observer calls navigateToLogin instead. The binding exists only between onCreateView and
 * onDestroyView.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivitySignUpVerificationBinding
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.utilities.WebController
import io.jalvolia.eliqmodels.dep.LoginScreenType

class SignUpVerificationWebFragment : BaseFragment() {
    override val trackableScreen: Screen
        get() = Screen.SIGNUP_LINK_OUT
    override val fitsSystemWindowWorkaround: Boolean = true

    private var _binding: ActivitySignUpVerificationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivitySignUpVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideNotificationIcon()
        setBackArrow()
        openWeb()
        if (confirmMethod == LoginScreenType.EmailSignupLink.ConfirmMethod.Ticket) {
            // Attaching to viewLifecycleOwner ties the observer to the view's lifetime rather than
            // the fragment's.
            viewLifecycleOwner.lifecycle.addObserver(
                OpenTicketsObserver(
                    context = requireContext(),
                    redirect = true,
                    redirectListener = { navigateToLogin() }
                )
            )
        }
    }

    private fun navigateToLogin() {
        binding.webView.destroy()
        // popUpTo with inclusive true removes the verification destination from the back stack, so
        // pressing Back from login does not return here.
        navController.navigate(
            R.id.action_verification_to_emailLogin,
            null,
            NavOptions.Builder().setPopUpTo(R.id.loginSignUpWebVerification, true).build()
        )
    }

    private fun openWeb() {
        // Opening this fragment without signup_url, for example other than through
        // signupVerificationIntent, fails immediately.
        val signupURL = arguments?.getString("signup_url")
            ?: throw IllegalArgumentException("No signup_url provided for LoginKeyCloakVerificationFragment")
        WebController(
            requireContext(),
            signupURL,
            binding.webView,
            binding.progressBarWeb,
            ::handleRedirect
        ).initWebView()
    }

    internal fun handleRedirect(url: String) {
        // Every URL is ignored unless the method is Redirect, including when confirm_method is
        // absent and the getter yields null.
        if (confirmMethod != LoginScreenType.EmailSignupLink.ConfirmMethod.Redirect) return
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // Only these two exact strings navigate; any other URL, even one with an added query,
        // returns here after exitTransition has already been set.
        val success = when (url) {
            "https://developer.company.example/registration-is-successful/" -> true
            "https://developer.company.example/registration-ended-with-errors/" -> false
            else -> return
        }
        navController.navigate(SignUpVerificationWebFragmentDirections.toRegisterFinished(success))
    }

    private val confirmMethod: LoginScreenType.EmailSignupLink.ConfirmMethod? get() {
        val args = requireArguments()
        // API 33 and later use the typed getSerializable; older versions use the untyped call with
        // a safe cast, so a value of another type becomes null.
        return if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(
                "confirm_method",
                LoginScreenType.EmailSignupLink.ConfirmMethod::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("confirm_method")
                as? LoginScreenType.EmailSignupLink.ConfirmMethod
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.webView.destroy()
        _binding = null
    }
}
