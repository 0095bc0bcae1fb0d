/*
 * Event submit_meter_format_fail with no parameters; trackers receive only version 1.
 */
package io.jalvolia.analytics.events

internal class SubmitMeterFormatFail : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "submit_meter_format_fail"
        const val REMOTE_VERSION = 1
    }
}
