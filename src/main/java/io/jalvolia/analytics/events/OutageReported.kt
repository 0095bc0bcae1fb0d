/*
 * Event outage_reported with no parameters; only version 1 is sent.
 */
package io.jalvolia.analytics.events

internal class OutageReported : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "outage_reported"
        const val REMOTE_VERSION = 1
    }
}
