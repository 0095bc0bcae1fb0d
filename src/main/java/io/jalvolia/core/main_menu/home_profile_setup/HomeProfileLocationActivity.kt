/*
 * Shows a screen where the user must pick a main location from a spinner before going on. Continue
 * stays disabled until a real entry is selected. Pressing it passes the chosen index to the view
 * model. If the view model wants the wizard, the screen waits for the home profile, may open the
 * confirmation screen, then closes. Otherwise it closes at once.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeProfileLocationBinding
import io.jalvolia.core.home_profile.IsHomeProfileCompleteUseCase
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.setPortraitOrientationSafely
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeProfileLocationActivity : Hilt_HomeProfileLocationActivity(), AdapterView.OnItemSelectedListener {

    private val homeProfileViewModel: HomeProfileViewModel by viewModels()
    private lateinit var binding: ActivityHomeProfileLocationBinding

    @Inject
    lateinit var isHomeProfileComplete: IsHomeProfileCompleteUseCase

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setPortraitOrientationSafely()

        binding = ActivityHomeProfileLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.translation = translation.home_profile_prompt.run {
            HomeProfilePrompt(
                btnContinue = getOrKey("btn_continue"),
                chooseHomeTitle = getOrKey("choose_home_title"),
                chooseHomeDescription = getOrKey("choose_home_description")
            )
        }

        // Stays disabled until onItemSelected reports a position other than the placeholder at 0.
        binding.btnGetStarted.isEnabled = false

        binding.spinner.eliqSpinner.initLocations(
            defaultLabel = translation.home_profile_prompt.getOrKey("select_home"),
            onItemSelectedListener = this,
            isOpenByDefault = true
        )

        binding.btnGetStarted.setOnClickListener {
            setMainLocation()
            if (homeProfileViewModel.shouldShowWizard()) observeAndFinish()
            else finish()
        }

        addOnBackPressedCallback()
    }

    private fun setMainLocation() {
        // The first spinner entry is the placeholder label, not a location
        val locationIdx = binding.spinner.eliqSpinner.selectedItemPosition - 1
        homeProfileViewModel.setMainLocation(locationIdx)
    }

    private fun observeAndFinish() {
        showLoadingDialog()
        // The observer is bound to this activity's lifecycle and may fire with the current value
        // at once, then again on each later change until a branch finishes the activity.
        homeProfileViewModel.homeProfile.observe(this) {
            // The dialog is dismissed on every emission, including NotInitialized, which only
            // keeps waiting.
            dismissLoadingDialog()
            when (it) {
                is HomeProfile.Data -> lifecycleScope.launch {
                    val showConfirmation =
                        homeProfileViewModel.hasRequiredProperties()
                            && isHomeProfileComplete() != true
                    // Throws if the scope was cancelled during the suspending check, so no
                    // activity is started after this one is destroyed.
                    ensureActive()
                    if (showConfirmation) startActivity(Intent(this@HomeProfileLocationActivity, HomeProfileConfirmationActivity::class.java))
                    finish()
                }
                is HomeProfile.Error -> finish()
                HomeProfile.NotInitialized -> Unit
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Re-selecting the placeholder disables the button again.
        binding.btnGetStarted.isEnabled = position != 0
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    // Swallows back presses so the location has to be chosen
    private fun addOnBackPressedCallback() {
        onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = Unit
                }
            )
    }

    /**
     * Reported to analytics as part of login setup.
     */
    override val trackableScreen: Screen = Screen.LOGIN_SETUP


}
