/*
 * Notification-opened event, named by REMOTE_NAME, version 1, with "title" and "created" as in the
 * dismissed event. The kind of notification goes under "message_type" here, not "type", so the two
 * events' keys differ.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EliqNotificationOpened(
    val messageType: String,
    val title: String,
    val created: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_MESSAGE_TYPE to messageType, KEY_TITLE to title, KEY_CREATED to created)

    private companion object {
        const val REMOTE_NAME = "eliq_notification_opened"
        const val REMOTE_VERSION = 1

        const val KEY_MESSAGE_TYPE = "message_type"
        const val KEY_TITLE = "title"
        const val KEY_CREATED = "created"
    }
}
