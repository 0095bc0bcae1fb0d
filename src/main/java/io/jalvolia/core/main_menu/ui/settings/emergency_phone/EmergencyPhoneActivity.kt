/*
 * Shows the emergency phone screen and, when its phone row is tapped, records an analytics event
 * and passes a cleaned phone number to Utilities.openPhone. Everything is wired in onCreate: the
 * layout binding receives the emergency-phone translations, the toolbar gets a back arrow and
 * title, and the click listener is attached.
 */
package io.jalvolia.core.main_menu.ui.settings.emergency_phone

import android.os.Bundle
import io.jalvolia.analytics.events.EmergencyPhoneNumberClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEmergencyPhoneBinding
import io.jalvolia.core.utilities.Utilities

/**
 * Activity that lets the user call the emergency phone number.
 */
class EmergencyPhoneActivity : BaseActivity() {
    override val trackableScreen = Screen.ACCOUNT_EMERGENCY_PHONE_NUMBER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEmergencyPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.translation = translation.emergency_phone_number

        hideNotificationIcon()
        setBackArrow()
        title = translation.settings_menu_options.emergency_phone_number

        binding.llPhone.setOnClickListener {
            analyticsRepository.track(
                EmergencyPhoneNumberClicked(Screen.ACCOUNT_EMERGENCY_PHONE_NUMBER)
            )
            // Every lowercase "x" is removed from the string resource before dialing; replace is
            // case-sensitive, so an uppercase "X" stays.
            val phoneNumber = getString(R.string.emergency_phone_number).replace("x", "")
            Utilities.openPhone(
                this@EmergencyPhoneActivity,
                phoneNumber
            )
        }
    }
}
