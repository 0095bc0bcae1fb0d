/*
 * Event notification_setting_changed, version 1, for one switch. The setting's type string goes
 * under "type" and its new boolean state under "enabled".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class NotificationSettingChanged(
    val type: String,
    val enabled: Boolean,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_TYPE to type, KEY_ENABLED to enabled)

    private companion object {
        const val REMOTE_NAME = "notification_setting_changed"
        const val REMOTE_VERSION = 1

        const val KEY_TYPE = "type"
        const val KEY_ENABLED = "enabled"
    }
}
