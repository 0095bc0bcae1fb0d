/*
 * Event retry_meter_read_input_button_clicked with no parameters; trackers receive only version 1.
 */
package io.jalvolia.analytics.events

internal class RetryMeterReadInputButtonClicked : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "retry_meter_read_input_button_clicked"
        const val REMOTE_VERSION = 1
    }
}
