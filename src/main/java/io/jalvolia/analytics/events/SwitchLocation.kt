/*
 * Event switch_location with no parameters, sent with version 1 only.
 */
package io.jalvolia.analytics.events

internal class SwitchLocation : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "switch_location"
        const val REMOTE_VERSION = 1
    }
}
