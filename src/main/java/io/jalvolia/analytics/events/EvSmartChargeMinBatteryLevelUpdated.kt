/*
 * Builds the ev_smart_charge_min_battery_level_updated analytics event, version 1, reporting the
 * vendor model, the new lower battery level and the originating screen.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EvSmartChargeMinBatteryLevelUpdated(
    val vendorModel: String,
    val minLevel: Int,
    val screen: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * minLevel goes in as an Int, unconverted and unchecked, so a value such as 20 is stored as
     * the number 20 under new_min_battery_level.
     */
    override val customParameters: Bundle =
        bundleOf(
            KEY_EV_VENDOR_MODEL to vendorModel,
            KEY_NEW_MIN_BATTERY_LEVEL to minLevel,
            KEY_FROM to screen.remoteName,
        )

    private companion object {
        const val REMOTE_NAME = "ev_smart_charge_min_battery_level_updated"
        const val REMOTE_VERSION = 1

        const val KEY_EV_VENDOR_MODEL = "ev_vendor_model"
        const val KEY_NEW_MIN_BATTERY_LEVEL = "new_min_battery_level"
        const val KEY_FROM = "from"
    }
}
