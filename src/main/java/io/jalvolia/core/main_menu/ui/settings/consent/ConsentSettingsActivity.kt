/*
 * Shows the account consent settings screen, binding its layout to HighResDataConsentViewModel and
 * reacting to the view model's consent switch. onCreate inflates the binding, sets up the views in
 * initView, then collects consentSwitchState in the lifecycle scope. Turning the switch on saves
 * at once. Turning it off asks for confirmation only when a consent was given before. A learn-more
 * link opens ConsentLearnMoreActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.consent

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.HighResConsentClicked
import io.jalvolia.analytics.events.HighResLearnMoreClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consent.ui.ConsentLearnMoreActivity
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel
import io.jalvolia.core.databinding.ActivityConsentSettingsBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConsentSettingsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView and the collector run; reading it before then throws.
     */
    lateinit var binding: ActivityConsentSettingsBinding
    private val consentViewModel: HighResDataConsentViewModel by viewModels()
    override val trackableScreen: Screen = Screen.ACCOUNT_CONSENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        title = translation.settings_menu_options.consents
        initView()
        this.lifecycleScope.launch {
            // Each emitted value is handled here. collectLatest cancels the previous block if a
            // new value arrives while that block is still running.
            consentViewModel.consentSwitchState.collectLatest { checked: Boolean ->
                if (checked) {
                    trackEvent(HighResConsentClicked(trackableScreen.remoteName, true))
                    // Switching on records the event and saves without asking for confirmation.
                    consentViewModel.saveChanges()
                } else {
                    // Only ask for confirmation when a consent has actually been given before
                    consentViewModel.highResConsent.any { it.givenConsent }
                        .let { showDialog: Boolean ->
                            if (showDialog) {
                                // If no consent was ever given, switching off neither saves nor
                                // shows this dialog. Confirming saves the change. Declining
                                // re-evaluates every binding expression, so the views are redrawn
                                // from the view model's current values instead.
                                DialogFactory.buildConfirmDialog(
                                    context = this@ConsentSettingsActivity,
                                    title = translation.high_resolution_insights_data.remove_consent_title,
                                    message = translation.high_resolution_insights_data.remove_consent_description,
                                    positiveButtonText = translation.high_resolution_insights_data.yes_remove_consent_title,
                                    negativeButtonText = translation.high_resolution_insights_data.no_remove_consent_title,
                                    positiveClickListener = { _ -> consentViewModel.saveChanges() },
                                    negativeClickListener = { _ -> binding.invalidateAll() }
                                ).show()
                            }
                        }
                }
            }
        }
    }

    private fun initView() {
        with(binding) {
            viewModel = consentViewModel
            // Lets the layout's data-bound observable values update with this activity's
            // lifecycle.
            lifecycleOwner = this@ConsentSettingsActivity
            textDescription.visibleIf(consentViewModel.translation.description.isNotNullAndEmpty())

            // The link and its divider both depend on the same learn_more check, so they are shown
            // or hidden together.
            buttonLink.visibleIf(consentViewModel.translation.learn_more.isNotNullAndEmpty())
            btnLine.root.visibleIf(consentViewModel.translation.learn_more.isNotNullAndEmpty())
            buttonLink.setOnClickListener {
                trackEvent(HighResLearnMoreClicked(trackableScreen.remoteName))
                navigateToLearnMore()
            }
        }
    }

    /**
     * Starts ConsentLearnMoreActivity with no extras, leaving this activity underneath it.
     */
    private fun navigateToLearnMore() {
        Intent(this, ConsentLearnMoreActivity::class.java).also { this.startActivity(it) }
    }
}
