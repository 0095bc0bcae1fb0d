/*
 * Shows a prompt to set up a home profile, offering two buttons. The skip button only closes the
 * screen. The get-started button opens HomeProfileWizardActivity and then closes this one. While
 * it sets up, the screen locks to portrait, binds the translated prompt texts, clears the
 * fresh-login state through the view model, and registers a back handler that does nothing. As a
 * result, the user can leave only through one of the two buttons.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeProfileConfirmationBinding
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.setPortraitOrientationSafely
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt

class HomeProfileConfirmationActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHomeProfileConfirmationBinding

    override val trackableScreen = Screen.LOGIN_SETUP

    private val homeProfileViewModel by viewModels<HomeProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setPortraitOrientationSafely()

        binding = ActivityHomeProfileConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val homeProfilePrompt = translation.home_profile_prompt
        val titleText = homeProfilePrompt.getOrKey("set_up_home_profile")
        val messageText = homeProfilePrompt.getOrKey("tell_us_about_your_home")
        val getStartedText = homeProfilePrompt.getOrKey("lets_get_started")
        val skipForNowText = homeProfilePrompt.getOrKey("skip_for_now")

        // A new HomeProfilePrompt is built that holds only the four looked-up strings, and the
        // layout reads its texts from this binding variable.
        binding.translation = HomeProfilePrompt(
            set_up_home_profile = titleText,
            tell_us_about_your_home = messageText,
            lets_get_started = getStartedText,
            skip_for_now = skipForNowText
        )

        initView()

        // This runs on every onCreate, including when the activity is recreated.
        homeProfileViewModel.clearFreshLogin()

        addOnBackPressedCallback()
    }

    private fun initView() {
        binding.apply {
            btnSkip.setOnClickListener(this@HomeProfileConfirmationActivity)
            btnGetStarted.setOnClickListener(this@HomeProfileConfirmationActivity)
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.btnSkip -> finish()
            R.id.btnGetStarted -> {
                startActivity(Intent(this, HomeProfileWizardActivity::class.java))
                // Finishing after starting the wizard keeps this prompt out of the back stack, so
                // the wizard cannot return to it.
                finish()
            }
        }
    }

    // prevent back navigation
    private fun addOnBackPressedCallback() {
        // The callback is created enabled and bound to this activity's lifecycle, so it takes
        // every back press while the activity is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

}
