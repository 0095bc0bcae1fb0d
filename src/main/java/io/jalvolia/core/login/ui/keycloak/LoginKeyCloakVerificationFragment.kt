/*
 * Shows a web sign-in page in a WebView, loaded from the "login_url" argument, and swaps it for a
 * loading view once a page load starts on the OAuth redirect path. Login status comes through the
 * view model's credential verifier, which gets this fragment as its listener. On success the
 * fragment registers the push token, fetches translations and waits for that fetch before opening
 * the main screen. The binding exists only between onCreateView and onDestroyView, and every UI
 * step here assumes it is set.
 */
package io.jalvolia.core.login.ui.keycloak

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.ActivityLoginKeyCloakVerificationBinding
import io.jalvolia.core.login.listener.KeyCloakVerificationListener
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.translation.SignInStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginKeyCloakVerificationFragment : BaseFragment(), KeyCloakVerificationListener {
    private lateinit var navController: NavController
    private var _binding: ActivityLoginKeyCloakVerificationBinding? = null
    override val trackableScreen = Screen.LOGIN
    override val fitsSystemWindowWorkaround = true
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!
    internal val loginViewModel: LoginKeyCloakViewModel by viewModels()
    /**
     * Lazy, so the translation is first read when onViewCreated binds it.
     */
    private val signInTranslation: SignInStart by lazy { translation.sign_in_start }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityLoginKeyCloakVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()

        binding.translation = signInTranslation

        hideNotificationIcon()
        setBackArrow()
        openWeb()

        // Bound to the view lifecycle, so the observer goes away with the view; its callback pops
        // this fragment off the back stack.
        viewLifecycleOwner.lifecycle.addObserver(OpenTicketsObserver(requireContext(), {
            navController.popBackStack()
        }, customKeyCloakErrorMessage = true))
        // This fragment is passed both times, so it receives the onLoginSuccess and onLogout
        // callbacks below.
        loginViewModel.getCredentialVerifier(this).observeUserLoggedInStatus(this)
    }

    private fun openWeb() {
        binding.apply {
            tvDescription.remove()
            loading.remove()
            // Throws IllegalArgumentException with this message when the argument is absent;
            // keycloakVerificationIntent stores it under this key.
            val url = requireNotNull(arguments?.getString("login_url")) { "No login_url provided for LoginKeyCloakVerificationFragment" }
            val keyCloakWebController = KeyCloakWebController(requireContext(), url, webView, progressBarWeb)
            keyCloakWebController.initWebView()
            // Assigned after initWebView, so this client replaces any client set there.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    val oauthRedirectPath = "authentication/oauthresponse/keycloak"
                    if (oauthRedirectPath.isNotEmpty()) {
                        // Reaching the OAuth redirect means sign-in is done: swap the web view for the loading state
                        if (!url.isNullOrEmpty() && url.contains(oauthRedirectPath)) {
                            // If this callback runs after onDestroyView, the binding getter
                            // throws; the exception is caught and only logged.
                            try {
                                binding.apply {
                                    webView.destroy()
                                    llWebView.remove()
                                    tvDescription.show()
                                    loading.show()
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    }
                }

                @Deprecated("Deprecated in Java", ReplaceWith("false"))
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning false lets the WebView load every URL itself, including the
                    // redirect, so onPageStarted still sees it.
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // A page that finishes with a blank title is treated as a failed load and
                    // reloaded.
                    if (view?.title.isNullOrBlank()) {
                        view?.reload()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Destroyed before the binding is cleared, because afterwards the WebView can no longer be
        // reached.
        _binding?.webView?.destroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onLoginSuccess() {
        loginViewModel.registerPushToken()
        lifecycleScope.launch(Dispatchers.Main) {
            // Both coroutines run in lifecycleScope, so they are cancelled if the fragment is
            // destroyed. Joining on Main suspends without blocking, so navigation starts only
            // after the fetch finishes.
            val translationJob = lifecycleScope.launch(Dispatchers.IO) {
                loginViewModel.fetchTranslations()
                Timber.d("TranslationsFetch: fetched")
            }
            translationJob.join()
            navigateToMainScreen()
        }
    }

    override fun onLogout() {
        loginViewModel.logoutPushToken()
    }

    private fun navigateToMainScreen() {
        TabBarActivity.navigateFromLoginToMainScreen(this)
    }

    /**
     * Left empty, because this screen is already the verification step.
     */
    override fun navigateToVerification(url: String) {}
}
