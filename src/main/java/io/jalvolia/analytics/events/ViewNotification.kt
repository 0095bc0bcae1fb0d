/*
 * Event view_notification, version 1, with three keys. "screen" holds the Screen's remoteName.
 * "header" and "event_type" hold caller strings passed through unchanged.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class ViewNotification(
    val screen: Screen,
    val header: String,
    val eventType: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_SCREEN to screen.remoteName, KEY_HEADER to header, KEY_EVENT_TYPE to eventType)

    private companion object {
        const val REMOTE_NAME = "view_notification"
        const val REMOTE_VERSION = 1

        const val KEY_SCREEN = "screen"
        const val KEY_HEADER = "header"
        const val KEY_EVENT_TYPE = "event_type"
    }
}
