/*
 * Entry screen for login. A user the welcome view model reports as logged in goes straight to
 * TabBarActivity; otherwise the layout is inflated, the FCM token is requested, the start
 * destination of the login graph is chosen from the configured login screen types on first
 * creation only, and an optional custom message becomes a tappable underlined link that opens an
 * info dialog.
 */
package io.jalvolia.core.login.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.setupInAppUpdate
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.LoginViewBinding
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.dep.LoginScreenType

class LoginActivity : BaseActivity() {
    private lateinit var binding: LoginViewBinding
    override val trackableScreen = Screen.LOGIN

    private val welcomeViewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupInAppUpdate()

        // Returns before the binding is inflated, so binding stays uninitialized on this path and
        // nothing after it may touch it.
        if (welcomeViewModel.userLoggedInStatus() is UserLoggedInStatus.LoggedIn) {
            navigateToMainScreen()
            return
        }

        binding = LoginViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        welcomeViewModel.getFcmNotificationToken()

        // On recreation the NavHostFragment restores its own graph and back stack, so the graph is
        // set only on a fresh start.
        if (savedInstanceState == null) {
            setLoginFragment(welcomeViewModel.loginScreenType)
        }
        setCustomMessage(welcomeViewModel.customMessage)
    }

    private fun setLoginFragment(loginScreenType: List<LoginScreenType>) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.loginFragmentContainer) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.login_nav_graph)
        navGraph.setStartDestination(R.id.loginDynamic)

        val navController = navHostFragment.navController
        // More than one type always uses the dynamic screen; a single type maps to its own
        // destination, e.g. [EmailAccount] starts at loginEmailAccount. An empty list makes
        // first() throw NoSuchElementException.
        val startNode = if (loginScreenType.size > 1) {
            R.id.loginDynamic
        } else {
            when (loginScreenType.first()) {
                LoginScreenType.Email,
                is LoginScreenType.EmailSignupLink,
                LoginScreenType.BankId,
                -> R.id.loginDynamic
                LoginScreenType.EmailAccount -> R.id.loginEmailAccount
                LoginScreenType.KeycloakWeb -> R.id.loginKeyCloak
                is LoginScreenType.MySmartE -> R.id.loginMySmartE
            }
        }
        navGraph.setStartDestination(startNode)
        // The activity's intent extras become the arguments of the start destination.
        navController.setGraph(navGraph, intent.extras)
    }

    private fun setCustomMessage(message: CustomMessageUi) {
        when (message) {
            CustomMessageUi.NoMessage -> binding.customMessage.isVisible = false
            is CustomMessageUi.Message -> {
                binding.customMessage.text = message.entryText
                // Or-ing the flag adds the underline while keeping the view's existing paint
                // flags.
                binding.customMessage.paintFlags =
                    binding.customMessage.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.customMessage.setOnClickListener {
                    DialogFactory.buildInfoDialog(
                        this,
                        DialogFactory.Type.NONE,
                        message.title,
                        message.description,
                        message.url,
                        message.ok
                    ).show()
                }
            }
        }
    }

    private fun navigateToMainScreen() {
        Intent(this, TabBarActivity::class.java).apply {
            // finish removes this activity so Back does not return to login; CLEAR_TOP drops
            // activities above an existing TabBarActivity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
            finish()
        }
    }
}
