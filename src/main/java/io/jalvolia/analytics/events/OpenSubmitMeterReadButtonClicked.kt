/*
 * Event open_submit_meter_read_button_clicked, version 1, that sends a caller-supplied origin
 * string under "from".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class OpenSubmitMeterReadButtonClicked(
    val from: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_FROM to from)

    private companion object {
        const val REMOTE_NAME = "open_submit_meter_read_button_clicked"
        const val REMOTE_VERSION = 1

        const val KEY_FROM = "from"
    }
}
