/*
 * Event submit_meter_read_info_button_clicked with no parameters; trackers receive only version 1.
 */
package io.jalvolia.analytics.events

internal class SubmitMeterReadInfoButtonClicked : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "submit_meter_read_info_button_clicked"
        const val REMOTE_VERSION = 1
    }
}
