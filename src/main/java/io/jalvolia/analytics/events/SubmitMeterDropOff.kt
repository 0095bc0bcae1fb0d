/*
 * Event submit_meter_drop_off, version 1, that sums up a meter-submit session when it is left. Two
 * booleans record whether dates were available and whether meters loaded. Two ints count submit
 * attempts and the successful ones.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class SubmitMeterDropOff(
    val hasAvailableDates: Boolean,
    val metersLoaded: Boolean,
    val submitAttempts: Int,
    val successfulSubmitAttempts: Int,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    /**
     * Ints stay ints in the bundle, so 3 attempts with 1 success sends submit_attempts=3 and
     * successful_submit_attempts=1.
     */
    override val customParameters: Bundle =
        bundleOf(KEY_HAS_AVAILABLE_DATES to hasAvailableDates, KEY_METERS_LOADED to metersLoaded, KEY_SUBMIT_ATTEMPTS to submitAttempts, KEY_SUCCESSFUL_SUBMIT_ATTEMPTS to successfulSubmitAttempts)

    private companion object {
        const val REMOTE_NAME = "submit_meter_drop_off"
        const val REMOTE_VERSION = 1

        const val KEY_HAS_AVAILABLE_DATES = "has_available_dates"
        const val KEY_METERS_LOADED = "meters_loaded"
        const val KEY_SUBMIT_ATTEMPTS = "submit_attempts"
        const val KEY_SUCCESSFUL_SUBMIT_ATTEMPTS = "successful_submit_attempts"
    }
}
