/*
 * Builds the ev_smart_charge_ready_to_go_time_updated analytics event, version 1, reporting the
 * vendor model, the chosen weekdays, the new ready time and the originating screen.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EvSmartChargeReadyToGoTimeUpdated(
    val vendorModel: String,
    val days: String,
    val readyToGoAt: String,
    val screen: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * days and readyToGoAt are stored exactly as given, with no parsing or format check, so the
     * caller decides their text form; days lands under the key weekdays.
     */
    override val customParameters: Bundle =
        bundleOf(
            KEY_EV_VENDOR_MODEL to vendorModel,
            KEY_WEEKDAYS to days,
            KEY_NEW_READY_TO_GO_TIME to readyToGoAt,
            KEY_FROM to screen.remoteName,
        )

    private companion object {
        const val REMOTE_NAME = "ev_smart_charge_ready_to_go_time_updated"
        const val REMOTE_VERSION = 1

        const val KEY_EV_VENDOR_MODEL = "ev_vendor_model"
        const val KEY_WEEKDAYS = "weekdays"
        const val KEY_NEW_READY_TO_GO_TIME = "new_ready_to_go_time"
        const val KEY_FROM = "from"
    }
}
