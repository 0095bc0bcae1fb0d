/*
 * Shows the future tariff info screen with translated title, description and button text; the
 * button logs an analytics event and opens the passed link. The companion's startActivity is the
 * way in. It stores the link's target and value as intent extras, and the private targetType and
 * url extension properties read them back when the button is clicked.
 */
package io.jalvolia.core.info.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.FutureTariffInfoLinkOpen
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityFutureTariffBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.TargetType
import io.jalvolia.eliqmodels.link_cards.Link

@AndroidEntryPoint
class FutureTariffActivity : Hilt_FutureTariffActivity() {

    override val trackableScreen: Screen = Screen.FUTURE_TARIFF_INFO_LINK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityFutureTariffBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBackArrow()
        // Clears the Activity title shown in the toolbar.
        title = ""
        hideNotificationIcon()

        binding.apply {
            // Inside apply, title resolves to the binding's title view, not the Activity title
            // cleared above.
            title.text = translation.futureTariffInfoLink.title
            description.text = translation.futureTariffInfoLink.description
            button.text = translation.futureTariffInfoLink.button

            button.setOnClickListener {
                // url and targetType are read only at click time, so an absent extra throws here
                // rather than in onCreate.
                trackEvent(FutureTariffInfoLinkOpen(url = url))
                Utilities.openTarget(
                    context = this@FutureTariffActivity,
                    targetType = targetType,
                    url = url
                )
            }
        }
    }

    companion object {
        private const val ARG_URL = "argLink"
        private const val ARG_TARGET = "argTarget"

        private val FutureTariffActivity.targetType: TargetType
            get() {
                // API 33 added the typed getSerializableExtra. Older versions use the untyped call
                // with a safe cast, and the trailing !! throws if the extra is missing or not a
                // TargetType.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(ARG_TARGET, TargetType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(ARG_TARGET) as? TargetType
                }!!
            }

        private val FutureTariffActivity.url: String
            get() {
                return intent.getStringExtra(ARG_URL)!!
            }

        fun startActivity(activity: Activity, link: Link) {
            val intent = Intent(activity, FutureTariffActivity::class.java)
            intent.putExtra(ARG_TARGET, link.target)
            intent.putExtra(ARG_URL, link.value)

            activity.startActivity(intent)
        }
    }
}
