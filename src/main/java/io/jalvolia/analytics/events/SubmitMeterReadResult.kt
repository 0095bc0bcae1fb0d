/*
 * Event submit_meter_read_result, version 1, with a boolean "success" and an "error" string. Both
 * keys are always sent, so the error string travels even on success.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class SubmitMeterReadResult(
    val success: Boolean,
    val error: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_SUCCESS to success, KEY_ERROR to error)

    private companion object {
        const val REMOTE_NAME = "submit_meter_read_result"
        const val REMOTE_VERSION = 1

        const val KEY_SUCCESS = "success"
        const val KEY_ERROR = "error"
    }
}
