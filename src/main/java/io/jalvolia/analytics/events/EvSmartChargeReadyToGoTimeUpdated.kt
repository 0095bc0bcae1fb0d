package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EvSmartChargeReadyToGoTimeUpdated(
    val ev_vendor_model: String,
    val weekdays: String,
    val new_ready_to_go_time: String,
    val from: Screen,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * weekdays and new_ready_to_go_time are stored as the caller's strings unchanged; no format is
     * checked here, so callers decide it.
     */
    override val customParameters: Bundle =
        bundleOf(
            KEY_EV_VENDOR_MODEL to ev_vendor_model,
            KEY_WEEKDAYS to weekdays,
            KEY_NEW_READY_TO_GO_TIME to new_ready_to_go_time,
            KEY_FROM to from.remoteName,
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
