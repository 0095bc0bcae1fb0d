/*
 * Event insights_fuel_toggled, version 1, with two keys. "screen" holds the Screen's remoteName.
 * "remote_fuel_value" holds a string the caller has already turned into its remote form; it is not
 * converted here.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class InsightsFuelToggled(
    val screen: Screen,
    val remoteFuelValue: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_SCREEN to screen.remoteName, KEY_REMOTE_FUEL_VALUE to remoteFuelValue)

    private companion object {
        const val REMOTE_NAME = "insights_fuel_toggled"
        const val REMOTE_VERSION = 1

        const val KEY_SCREEN = "screen"
        const val KEY_REMOTE_FUEL_VALUE = "remote_fuel_value"
    }
}
