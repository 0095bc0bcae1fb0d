/*
 * Shows the longer high-resolution data text on a screen with a back arrow and no notification
 * icon, taking the title and body from HighResDataConsentViewModel.
 */
package io.jalvolia.core.consent.ui

import android.os.Bundle
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityConsentLearnMoreBinding

/**
 * The longer text about high-resolution data, opened from the consent switch screens.
 */
class ConsentLearnMoreActivity : BaseActivity() {

    private lateinit var binding: ActivityConsentLearnMoreBinding
    /**
     * viewModels() creates or reuses the ViewModel scoped to this activity.
     */
    private val consentViewModel: HighResDataConsentViewModel by viewModels()
    override val trackableScreen = Screen.CONSENT_LEARN_MORE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentLearnMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        // Title and description are read once here; later ViewModel changes are not reflected.
        setTitle(consentViewModel.translation.learn_more)
        binding.textLearnMoreDescription.text = consentViewModel.learnMoreDescription
    }
}
