/*
 * Shows the user's marketing preferences as a list of switches built from the view model's state
 * flow. The screen sets its texts from translations and shows a loading dialog. It then handles
 * each non-null response by rebuilding the list or showing an error dialog. Each switch toggle
 * calls onPrefChanged, whose patch response arrives on the same flow, so the list is rebuilt after
 * every change.
 */
package io.jalvolia.core.user.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityMarketingPreferencesBinding
import io.jalvolia.core.databinding.LayoutMarketingPrefSettingBinding
import io.jalvolia.core.user.data.response.MarketingPreferencesResponse
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One switch per marketing preference; each change is sent at once.
 */
class MarketingPrefsActivity : BaseActivity() {

    private lateinit var binding: ActivityMarketingPreferencesBinding
    private val viewModel: MarketingPrefsViewModel by viewModels()
    override val trackableScreen = Screen.ACCOUNT_MARKETING_PREFERENCES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketingPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        val translations = translation.marketing_preferences
        // An empty header translation falls back to the settings menu's label.
        setTitle(translations.header.ifEmpty { translation.settings_menu_options.marketing_preferences })
        binding.tvDescription.text = translations.description
        // Stays up while the flow still holds its initial null.
        showLoadingDialog()
        lifecycleScope.launch {
            // Collection continues until the activity is destroyed, including while it is stopped.
            viewModel.prefs.collectLatest { response ->
                if (response == null) return@collectLatest
                dismissLoadingDialog()
                when (response) {
                    is MarketingPreferencesResponse.Success -> {
                        // Clearing first makes each response replace the list instead of appending
                        // to it.
                        binding.llData.removeAllViews()
                        // With no preferences, the no-data text replaces the description.
                        if (response.prefs.isEmpty()) binding.tvDescription.text = translations.noData
                        response.prefs.forEach { pref ->
                            val item = LayoutMarketingPrefSettingBinding.inflate(layoutInflater, binding.llData, false)
                            with(item.sw) {
                                // A key with no translation is shown as the raw consentKey.
                                text = translations[pref.consentKey] ?: pref.consentKey
                                // Set before the listener is attached, so filling the switch does
                                // not send a patch.
                                isChecked = pref.userOptedIn
                                // Preferences that cannot be updated are shown disabled.
                                isEnabled = pref.updatable
                                setOnCheckedChangeListener { _, isChecked -> viewModel.onPrefChanged(pref, isChecked) }
                            }
                            binding.llData.addView(item.root)
                        }
                    }
                    // On Error the previously built list stays; an empty error text is passed as
                    // null.
                    MarketingPreferencesResponse.Error ->
                        DialogFactory.buildErrorDialog(this@MarketingPrefsActivity, translations.error.ifEmpty { null }).show()
                }
            }
        }
    }
}
