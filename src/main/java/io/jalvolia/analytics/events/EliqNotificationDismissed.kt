/*
 * Notification-dismissed event, named by REMOTE_NAME, version 1, with three strings under "type",
 * "title" and "created". The created value is sent as the caller formatted it; no parsing happens
 * here.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EliqNotificationDismissed(
    val type: String,
    val title: String,
    val created: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_TYPE to type, KEY_TITLE to title, KEY_CREATED to created)

    private companion object {
        const val REMOTE_NAME = "eliq_notification_dismissed"
        const val REMOTE_VERSION = 1

        const val KEY_TYPE = "type"
        const val KEY_TITLE = "title"
        const val KEY_CREATED = "created"
    }
}
