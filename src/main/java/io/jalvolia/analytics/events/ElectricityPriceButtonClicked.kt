/*
 * Click event electricity_price_button_clicked, version 1, that stores the toggle state as a
 * boolean under "enabled"; enabled = false sends enabled=false alongside version=1.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class ElectricityPriceButtonClicked(
    val enabled: Boolean,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_ENABLED to enabled)

    private companion object {
        const val REMOTE_NAME = "electricity_price_button_clicked"
        const val REMOTE_VERSION = 1

        const val KEY_ENABLED = "enabled"
    }
}
