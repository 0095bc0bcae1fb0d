/*
 * Event chat_close with no parameters; trackers see only version 1.
 */
package io.jalvolia.analytics.events

internal class ChatClose : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "chat_close"
        const val REMOTE_VERSION = 1
    }
}
