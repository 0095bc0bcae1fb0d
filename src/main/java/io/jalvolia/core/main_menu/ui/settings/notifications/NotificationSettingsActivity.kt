/*
 * Shows the user's notification settings as a list of switch rows and saves changes as each switch
 * is toggled. onCreate sets up the screen, shows a loading dialog, then observes the view model's
 * settings; each emission dismisses the dialog and rebuilds the rows from scratch. Each switch
 * stores its setting type as its tag, which onCheckedChanged uses to find the matching setting,
 * build an updated copy, log an analytics event and hand it to the view model. Pressing back asks
 * the view model to save changes before the activity finishes.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.NotificationSettingChanged
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityNotificationSettingsBinding
import io.jalvolia.core.databinding.LayoutNotificationSettingsBinding
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.network.service.remote.notifications.NotificationSetting

@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity(), CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ActivityNotificationSettingsBinding

    override val trackableScreen: Screen
        get() = Screen.ACCOUNT_NOTIFICATIONS_SETTINGS

    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLocations(binding.dropdown.eliqSpinner)
        setBackArrow()
        hideNotificationIcon()
        with(binding) {
            setTitle(this@NotificationSettingsActivity.translation.settings_menu_options.notifications)
            notificationsDisabledView.setTranslations(this@NotificationSettingsActivity.translation.notifications_disabled)
        }
        showLoadingDialog()
        initView()
        addOnBackPressedCallback()
    }

    private fun initView() {
        viewModel.getSettingsLiveData()?.observe(this) { settings ->
            dismissLoadingDialog()
            // Clearing first keeps a later emission from appending a second set of rows below the
            // old ones.
            binding.llData.removeAllViews()
            settings.forEach {
                val itemBinding = LayoutNotificationSettingsBinding.inflate(layoutInflater)
                with(itemBinding.switchItem) {
                    text = viewModel.getTranslatedText(it.type)
                    isChecked = it.enabled
                    tag = it.type
                    // Set after isChecked, so filling in the initial state does not fire
                    // onCheckedChanged and save a change the user never made.
                    setOnCheckedChangeListener(this@NotificationSettingsActivity)
                }
                with(itemBinding.tvDescription) {
                    val description = viewModel.getTranslatedText("description_${it.type}")
                    // The description key is "description_" plus the type; when the lookup returns
                    // that key unchanged or an empty string, there is no translation, so the
                    // description view is hidden instead.
                    if (description != "description_${it.type}" && description.isNotEmpty()) {
                        text = description
                    } else {
                        visibleIf(false)
                    }
                }
                binding.llData.addView(itemBinding.root)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val type = buttonView?.tag as String
        // Matches against the view model's current list; if no setting has this type, the toggle
        // is neither tracked nor saved.
        val item = viewModel.getSettings().firstOrNull { it.type == type }
        item?.let {
            // The three flags following "enabled" are set to the inverse of the new state
            item.copy(
                item.type,
                isChecked,
                !isChecked,
                !isChecked,
                !isChecked
            ).run {
                trackEvent(NotificationSettingChanged(this.type, this.enabled))
                viewModel.saveSetting(this)
            }
        }
    }

    private fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.saveChanges()
                finish()
            }
        })
    }
}
